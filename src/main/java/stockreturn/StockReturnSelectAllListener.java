/*
 * Select-all handler for the stock return SIM list. In mode 0 it sets every SIM's selected flag
 * from the current label of the select-all text, then refreshes the select-all state and the
 * selected count. It also points the confirm button at a listener that opens the confirm dialog.
 * Any other mode opens the confirm dialog directly.
 */
package stockreturn;

import android.view.View;

import app.binding.StockReturnBinding;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.stock_return.ReturnStockSIMDataModel;
import com.dalvara.sfa.ui.stock_return.StockReturnActivity;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StockReturnSelectAllListener implements View.OnClickListener {

    public final int mode;
    public final StockReturnActivity activity;

    public StockReturnSelectAllListener(StockReturnActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // The label doubles as the toggle state. If it reads the select_all string,
                    // every SIM becomes selected; otherwise every SIM is deselected.
                    boolean checked = Intrinsics.areEqual(((StockReturnBinding) activity.getBinding()).tvSelectAll.getText().toString(), activity.getString(R.string.select_all));
                    Iterable<ReturnStockSIMDataModel> simlist = activity.dataModel.getSimlist();
                    ArrayList<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(simlist, 10));
                    for (ReturnStockSIMDataModel item : simlist) {
                        item.setSelected(checked);
                        results.add(Unit.INSTANCE);
                    }
                    // The checked value is passed straight on, so the control's state follows the
                    // flags just applied.
                    activity.updateSelectAllState(checked);
                    activity.updateSelectedCount();
                    StockReturnBinding binding = (StockReturnBinding) activity.getBinding();
                    // Mode 1 makes the confirm button open the confirm dialog when clicked.
                    binding.btnConfirm.setOnClickListener(new StockReturnClickListener(activity, 1));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.showConfirmDialog();
                    return;
                }
        }
    }
}
