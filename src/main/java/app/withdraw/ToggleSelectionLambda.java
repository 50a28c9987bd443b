package app.withdraw;

import androidx.recyclerview.widget.RecyclerView;

import cb.l_2;

import com.dalvara.sfa.ui.withdraw.WithdrawActivity;

import db.j_2;

import app.binding.WithdrawBinding;

import ra.i_2;

/**
 * Flips the selection of one row and updates the count.
 */
public final class ToggleSelectionLambda extends j_2 implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        // The position must be within dataList, or get throws IndexOutOfBoundsException.
        int position = ((Number) obj).intValue();
        // The field must hold a WithdrawActivity, or the cast throws.
        WithdrawActivity activity = (WithdrawActivity) this.r;
        // Toggles: a selected row becomes unselected, and the reverse.
        activity.dataList.get(position).setSelected(!activity.dataList.get(position).isSelected());
        RecyclerView.e_2 adapter = ((WithdrawBinding) activity.getBinding()).recyclerView.getAdapter();
        WithdrawAdapter withdrawAdapter;
        // Only a WithdrawAdapter is notified; with any other adapter, only the flag and the count
        // change.
        if (adapter instanceof WithdrawAdapter) {
            withdrawAdapter = (WithdrawAdapter) adapter;
        } else {
            withdrawAdapter = null;
        }
        if (withdrawAdapter != null) {
            withdrawAdapter.a.c(position, 1);
        }
        activity.updateSelectedCount();
        return i_2.a;
    }

    public ToggleSelectionLambda(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
