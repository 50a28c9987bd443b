/*
 * Function reference invoked with an item position from the withdraw list. It flips that item's
 * selected flag in WithdrawActivity.dataList and redraws just that row when the list's adapter is
 * a WithdrawAdapter. It then refreshes the activity's selected count.
 */
package app.withdraw;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.ui.withdraw.WithdrawActivity;

import app.binding.WithdrawBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToggleSelectionLambda extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        // receiver is the bound WithdrawActivity passed in through the constructor.
        WithdrawActivity activity = (WithdrawActivity) this.receiver;
        activity.dataList.get(position).setSelected(!activity.dataList.get(position).isSelected());
        RecyclerView.Adapter adapter = ((WithdrawBinding) activity.getBinding()).recyclerView.getAdapter();
        WithdrawAdapter withdrawAdapter;
        // A null adapter, or one of another type, skips the row refresh, but the count update
        // below still runs.
        if (adapter instanceof WithdrawAdapter) {
            withdrawAdapter = (WithdrawAdapter) adapter;
        } else {
            withdrawAdapter = null;
        }
        if (withdrawAdapter != null) {
            withdrawAdapter.notifyItemChanged(position);
        }
        activity.updateSelectedCount();
        return Unit.INSTANCE;
    }

    public ToggleSelectionLambda(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
