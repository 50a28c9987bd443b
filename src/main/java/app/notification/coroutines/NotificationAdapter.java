/*
 * Shows a list of FirebaseNotification records as RecyclerView rows. onCreateViewHolder inflates
 * item_notification, checks that each required child view exists and wraps the views in a
 * RetailRouteItemBinding. The holder then attaches a ViewHolderClickListener to the row layout.
 * onBindViewHolder reads the record at the given position and fills in the icon, background,
 * title, body and date, with the icon and background chosen by the read flag. The notifications
 * list must be set before the RecyclerView asks for a count, because getItemCount reads it
 * directly.
 */
package app.notification.coroutines;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RetailRouteItemBinding;
import app.elvivik.coroutines.ViewHolderClickListener;

import androidx.core.content.ContextCompat;


import com.dalvara.sfa.R;
import com.dalvara.sfa.storage.database.entity.FirebaseNotification;




import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    /**
     * Backing list read by both getItemCount and onBindViewHolder; adapter positions index
     * straight into it.
     */
    public ArrayList<FirebaseNotification> notifications;
    public Function1<? super Integer, Unit> onItemClick;

    /**
     * Declared as an inner (non-static) class so the constructor can hand the enclosing adapter to
     * the click listener.
     */
    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        /** The row view type (the adapter has one). */
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final RetailRouteItemBinding binding;
        public final Context context;

        public NotificationViewHolder(RetailRouteItemBinding retailRouteItemBinding) {
            // The binding's root view becomes itemView, so the context taken below is the row's
            // own context.
            super((ConstraintLayout) retailRouteItemBinding.root);
            this.binding = retailRouteItemBinding;
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // The context is cached once per holder and reused on every bind. The row layout then
            // gets a listener built from the adapter, the code 1 and this holder.
            this.context = context;
            ((ConstraintLayout) retailRouteItemBinding.routeLayout).setOnClickListener(new ViewHolderClickListener(NotificationAdapter.this, 1, this));
        }
    }

    @Override
    public final int getItemCount() {
        // Requires notifications to be non-null when the RecyclerView first asks for a count.
        return this.notifications.size();
    }

    @Override
    public final void onBindViewHolder(NotificationViewHolder notificationViewHolder, int i) {
        Object obj = this.notifications.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        FirebaseNotification firebaseNotification = (FirebaseNotification) obj;
        // The same read flag picks both this icon and the background set below, so a row's two
        // styles always agree.
        if (firebaseNotification.isRead()) {
            ((ImageView) notificationViewHolder.binding.msisdnView).setImageDrawable(ContextCompat.getDrawable(notificationViewHolder.context, R.drawable.ic_notification_read));
        } else {
            ((ImageView) notificationViewHolder.binding.msisdnView).setImageDrawable(ContextCompat.getDrawable(notificationViewHolder.context, R.drawable.ic_notification_unread));
        }
        notificationViewHolder.binding.simStatusView.setText(firebaseNotification.getTitle());
        notificationViewHolder.binding.nameView.setText(firebaseNotification.getBody());
        // createdAt is passed to Date(long) as milliseconds since the epoch; for example, 0
        // formats as 01/01/1970 when the device zone is UTC. The English locale keeps the digits
        // Latin whatever the device language, and a new formatter is built on each bind.
        notificationViewHolder.binding.retailCodeView.setText(new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date(firebaseNotification.getCreatedAt())));
        ConstraintLayout constraintLayout = (ConstraintLayout) notificationViewHolder.binding.routeLayout;
        boolean read = firebaseNotification.isRead();
        constraintLayout.setBackground(ContextCompat.getDrawable(notificationViewHolder.itemView.getContext(),
                read ? R.drawable.bg_notification : R.drawable.bg_notification_unread));
    }

    @Override
    public final NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the XML layout params apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notification, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i2 always holds the id of the view being looked up, so the final throw names the first
        // one missing. For example, if tvNotification is absent, i2 equals R.id.tvNotification and
        // the message ends with that resource name.
        int i2 = R.id.guideline4;
        // guideline4 is only checked for presence and is not passed to the binding.
        if (((Guideline) ViewUtils.findChildView(inflate, R.id.guideline4)) != null) {
            i2 = R.id.guideline5;
            Guideline guideline = (Guideline) ViewUtils.findChildView(inflate, R.id.guideline5);
            if (guideline != null) {
                i2 = R.id.guideline6;
                Guideline guideline2 = (Guideline) ViewUtils.findChildView(inflate, R.id.guideline6);
                if (guideline2 != null) {
                    i2 = R.id.ivNotification;
                    ImageView imageView = (ImageView) ViewUtils.findChildView(inflate, R.id.ivNotification);
                    if (imageView != null) {
                        i2 = R.id.tvNotification;
                        TextView textView = (TextView) ViewUtils.findChildView(inflate, R.id.tvNotification);
                        if (textView != null) {
                            i2 = R.id.tvNotificationTime;
                            TextView textView2 = (TextView) ViewUtils.findChildView(inflate, R.id.tvNotificationTime);
                            if (textView2 != null) {
                                i2 = R.id.tvNotificationTitle;
                                TextView textView3 = (TextView) ViewUtils.findChildView(inflate, R.id.tvNotificationTitle);
                                if (textView3 != null) {
                                    // The root layout is passed twice, once as the binding's root
                                    // and once as a second view field.
                                    return new NotificationViewHolder(new RetailRouteItemBinding(constraintLayout, constraintLayout, guideline, guideline2, imageView, textView, textView2, textView3));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
