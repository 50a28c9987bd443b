/*
 * Click listener for two WithdrawActivity buttons, chosen by action code. Code 0 marks every item
 * in dataList as selected and redraws the whole list. Any other code collects the selected items
 * and opens WithdrawConfirmationActivity with them and the shop data.
 */
package app.withdraw;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.ui.withdraw.WithdrawActivity;
import com.dalvara.sfa.ui.withdraw.WithdrawDataModel;
import com.dalvara.sfa.ui.withdraw_confirmation.WithdrawConfirmationActivity;

import app.binding.WithdrawBinding;
import app.util.Navigator;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawClickListener implements View.OnClickListener {
    public final int action;
    public final WithdrawActivity activity;

    public WithdrawClickListener(WithdrawActivity activityVal, int actionVal) {
        this.action = actionVal;
        this.activity = activityVal;
    }

    @Override
    public final void onClick(View view) {
        int actionVal = this.action;
        WithdrawActivity activityVal = this.activity;
        switch (actionVal) {
            case 0: {
                int initialPosition = WithdrawActivity.initialPosition;
                Intrinsics.checkNotNullParameter(activityVal, "this$0");
                // This loop only sets the flag and never clears it, so items already selected stay
                // selected.
                for (WithdrawDataModel item : activityVal.dataList) {
                    item.setSelected(true);
                }
                // Every row may have changed, so the whole data set is redrawn rather than single
                // items. A missing adapter skips the redraw, but the count still updates.
                RecyclerView.Adapter adapter = ((WithdrawBinding) activityVal.getBinding()).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                activityVal.updateSelectedCount();

                break;
            }
            default: {
                int initialPosition = WithdrawActivity.initialPosition;
                Intrinsics.checkNotNullParameter(activityVal, "this$0");
                ArrayList<WithdrawDataModel> selectedItems = new ArrayList<>();
                ArrayList<WithdrawDataModel> dataList = activityVal.dataList;
                // Selected items are copied in list order. With nothing selected the list is
                // empty, and the confirmation screen still opens.
                ArrayList<WithdrawDataModel> filteredItems = new ArrayList<>();
                for (Object element : dataList) {
                    if (((WithdrawDataModel) element).isSelected()) {
                        filteredItems.add((WithdrawDataModel) element);
                    }
                }
                selectedItems.addAll(filteredItems);
                Bundle bundle = new Bundle();
                // The receiving screen gets the list under SELECTED_WITHDRAW and the shop under
                // SHOP_DATA.
                bundle.putParcelableArrayList("SELECTED_WITHDRAW", selectedItems);
                bundle.putParcelable("SHOP_DATA", activityVal.shopData);
                Navigator.openActivityDefault(activityVal, WithdrawConfirmationActivity.class, bundle, 4);
                break;
            }
        }
    }
}
