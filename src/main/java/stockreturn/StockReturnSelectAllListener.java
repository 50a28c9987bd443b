package stockreturn;

import android.view.View;

import app.binding.StockReturnBinding;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.stock_return.ReturnStockSIMDataModel;
import com.dalvara.sfa.ui.stock_return.StockReturnActivity;

import db.k_2;

import java.util.ArrayList;

import ra.i_2;

import sa.h_2;

/**
 * Click handler for the stock return screen: mode 0 toggles every SIM, and any other mode opens
 * the confirm dialog.
 */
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
                    // The label's current text decides the direction. If it reads the select-all
                    // string, every SIM is selected; otherwise every SIM is deselected.
                    boolean checked = k_2.a(((StockReturnBinding) activity.getBinding()).tvSelectAll.getText().toString(), activity.getString(R.string.select_all));
                    Iterable<ReturnStockSIMDataModel> simlist = activity.dataModel.getSimlist();
                    ArrayList<i_2> results = new ArrayList<>(h_2.z(simlist, 10));
                    for (ReturnStockSIMDataModel item : simlist) {
                        item.setSelected(checked);
                        results.add(i_2.a);
                    }
                    activity.updateSelectAllState(checked);
                    activity.updateSelectedCount();
                    StockReturnBinding binding = (StockReturnBinding) activity.getBinding();
                    // After a bulk change, the confirm button is rebound so that it opens the
                    // confirm dialog.
                    binding.btnConfirm.setOnClickListener(new StockReturnClickListener(activity, 1));
                    return;
                }
            default:
                {
                    k_2.f("this$0", activity);
                    activity.showConfirmDialog();
                    return;
                }
        }
    }
}
