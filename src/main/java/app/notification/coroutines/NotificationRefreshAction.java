/*
 * A Function0 callback that, when invoked, has the notification activity's list adapter rebind
 * rows 0 through notifications.size() minus one, then returns Unit.
 */
package app.notification.coroutines;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemsBinding;


import com.dalvara.sfa.ui.notification.NotificationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class NotificationRefreshAction extends Lambda implements Function0 {
    public final NotificationActivity activity;

    public NotificationRefreshAction(NotificationActivity notificationActivity) {
        super(0);
        this.activity = notificationActivity;
    }

    @Override
    public final Object invoke() {
        NotificationActivity notificationActivity = this.activity;
        RecyclerView.Adapter adapter = ((ItemsBinding) notificationActivity.getBinding()).recyclerView.getAdapter();
        if (adapter != null) {
            // The count comes from the activity's list, not the adapter. For example, five
            // notifications rebind positions 0 to 4 in place; nothing happens if no adapter is
            // set.
            adapter.notifyItemRangeChanged(0, notificationActivity.notifications.size());
        }
        return Unit.INSTANCE;
    }
}
