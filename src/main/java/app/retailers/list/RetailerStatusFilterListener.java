/*
 * Handles the two status filter buttons on the retailer list screen: mode 0 filters for low EL,
 * and any other mode filters for retailers low on both SIM and EL. Each click marks its own button
 * red with white text and resets the other filter buttons and the search. It then rebuilds the
 * activity's dataList from the full retailers list, so this filter replaces any earlier one. It
 * ends by refreshing the retailer count and highlighting the Clear button, the same closing steps
 * RetailerFilterListener uses.
 */
package app.retailers.list;

import android.graphics.Color;
import android.view.View;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixRetailerDataModel;
import com.dalvara.sfa.ui.market_visit.my_visit_plans.retailer_list.RetailersListActivity;

import app.binding.RetailersListBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RetailerStatusFilterListener implements View.OnClickListener {
    /**
     * Set once at construction; any value other than 0 runs the combined filter.
     */
    public final int mode;
    /**
     * Supplies the binding, both retailer lists and the reset helpers used by each branch.
     */
    public final RetailersListActivity activity;

    public RetailerStatusFilterListener(RetailersListActivity retailersListActivity, int i) {
        this.mode = i;
        this.activity = retailersListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RetailersListActivity retailersListActivity;
        // 0: low EL filter, otherwise: low SIM and low EL filter
        switch (this.mode) {
            case 0:
                retailersListActivity = this.activity;
                int i = RetailersListActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(retailersListActivity, "this$0");
                ((RetailersListBinding) retailersListActivity.getBinding()).btnLowEl.setBackground(androidx.core.content.ContextCompat.getDrawable(retailersListActivity, R.drawable.bg_red_button));
                ((RetailersListBinding) retailersListActivity.getBinding()).btnLowEl.setTextColor(Color.parseColor("#ffffff"));
                // The low SIM and combined buttons and the search are reset, so only the low EL
                // button looks active.
                retailersListActivity.resetLowSimButton();
                retailersListActivity.resetLowElSimButton();
                retailersListActivity.resetSearch();
                retailersListActivity.dataList.clear();
                ArrayList<WelneNixRetailerDataModel> arrayList = retailersListActivity.dataList;
                ArrayList<WelneNixRetailerDataModel> arrayList2 = retailersListActivity.retailers;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj : arrayList2) {
                    // There is no EL-only exclusion here: a low EL retailer is kept even if
                    // isElOnlyPos is true.
                    if (((WelneNixRetailerDataModel) obj).isLowEl()) {
                        arrayList3.add(obj);
                    }
                }
                arrayList.addAll(arrayList3);
                retailersListActivity.updateRetailNumber();
                retailersListActivity.highlightClearButton();
                return;
            default:
                retailersListActivity = this.activity;
                int i2 = RetailersListActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(retailersListActivity, "this$0");
                // Both single filters are reset before the combined button is painted, leaving it
                // as the only highlighted filter.
                retailersListActivity.resetLowElButton();
                retailersListActivity.resetLowSimButton();
                ((RetailersListBinding) retailersListActivity.getBinding()).btnLowElSim.setBackground(androidx.core.content.ContextCompat.getDrawable(retailersListActivity, R.drawable.bg_red_button));
                ((RetailersListBinding) retailersListActivity.getBinding()).btnLowElSim.setTextColor(Color.parseColor("#ffffff"));
                retailersListActivity.resetSearch();
                retailersListActivity.dataList.clear();
                ArrayList<WelneNixRetailerDataModel> arrayList4 = retailersListActivity.dataList;
                ArrayList<WelneNixRetailerDataModel> arrayList5 = retailersListActivity.retailers;
                ArrayList arrayList6 = new ArrayList();
                for (Object obj2 : arrayList5) {
                    WelneNixRetailerDataModel welneNixRetailerDataModel = (WelneNixRetailerDataModel) obj2;
                    // All three checks must pass. Example: lowSim true, lowEl true, elOnlyPos true
                    // is dropped here, though the low EL filter keeps it; lowSim false, lowEl true
                    // is dropped too.
                    if (welneNixRetailerDataModel.isLowSim() && welneNixRetailerDataModel.isLowEl() && !welneNixRetailerDataModel.isElOnlyPos()) {
                        arrayList6.add(obj2);
                    }
                }
                arrayList4.addAll(arrayList6);
                retailersListActivity.updateRetailNumber();
                retailersListActivity.highlightClearButton();
                return;
        }
    }
}
