/*
 * Handles clicks on the retailer list screen's search and filter controls. One listener class
 * serves several buttons, and the mode given to the constructor chooses which action runs. Every
 * branch rebuilds the activity's shown list, dataList, from its full list, retailers, so a new
 * filter replaces the previous one rather than stacking on it. Mode 0 applies the trimmed search
 * text and mode 1 applies the low SIM filter. Any other mode restores the full list and resets
 * every filter control. Each branch that changes the list refreshes the retailer count through the
 * activity.
 */
package app.retailers.list;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixRetailerDataModel;
import com.dalvara.sfa.ui.market_visit.my_visit_plans.retailer_list.RetailersListActivity;

import app.binding.RetailersListBinding;
import app.util.ViewTintKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class RetailerFilterListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each button gets its own instance; every value other than 0 and 1
     * falls through to the clear branch.
     */
    public final int mode;
    /**
     * The screen whose dataList, retailers, binding and reset helpers every branch reads and
     * changes.
     */
    public final RetailersListActivity activity;

    public RetailerFilterListener(RetailersListActivity retailersListActivity, int i) {
        this.mode = i;
        this.activity = retailersListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RetailersListActivity retailersListActivity;
        // 0: search by text, 1: low SIM filter, otherwise: clear all filters
        switch (this.mode) {
            case 0:
                final RetailersListActivity retailersListActivity2 = this.activity;
                int i = RetailersListActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(retailersListActivity2, "this$0");
                // The text is trimmed first, so input made only of spaces counts as empty and the
                // click does nothing; for example, "  ab " searches for "ab".
                CharSequence charSequence = StringsKt.trim(((RetailersListBinding) retailersListActivity2.getBinding()).etSearch.getText());
                if (charSequence.length() != 0) {
                    View imageView = ((RetailersListBinding) retailersListActivity2.getBinding()).ivFilter;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivFilter");
                    // While a text search is applied, the filter icon is hidden and the search
                    // field is disabled.
                    imageView.setVisibility(View.GONE);
                    ((RetailersListBinding) retailersListActivity2.getBinding()).etSearch.setEnabled(false);
                    // The shown list is cleared and refilled in place rather than replaced, so
                    // anything holding this same list object sees the new contents.
                    ArrayList<WelneNixRetailerDataModel> arrayList = retailersListActivity2.dataList;
                    arrayList.clear();
                    ArrayList<WelneNixRetailerDataModel> arrayList2 = retailersListActivity2.retailers;
                    ArrayList arrayList3 = new ArrayList();
                    // A retailer is kept if the text appears, ignoring case, in its name, MSISDN
                    // or retail code. A null name is skipped, so that retailer can still match by
                    // MSISDN or code. Example: "AB" matches the name "Crab Store" or the code
                    // "ab-12".
                    for (Object obj : arrayList2) {
                        WelneNixRetailerDataModel welneNixRetailerDataModel = (WelneNixRetailerDataModel) obj;
                        String name = welneNixRetailerDataModel.getName();
                        if ((name != null && StringsKt.contains(name, charSequence, true)) || StringsKt.contains(welneNixRetailerDataModel.getMsisdn(), charSequence, true) || StringsKt.contains(welneNixRetailerDataModel.getRetailCode(), charSequence, true)) {
                            arrayList3.add(obj);
                        }
                    }
                    arrayList.addAll(arrayList3);
                    // The count and the Clear button are refreshed only after dataList holds its
                    // final contents.
                    retailersListActivity2.updateRetailNumber();
                    retailersListActivity2.highlightClearButton();
                    return;
                }
                return;
            case 1:
                retailersListActivity = this.activity;
                int i2 = RetailersListActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(retailersListActivity, "this$0");
                // The other filter buttons and the search are reset, so the low SIM button is the
                // only one that looks active, matching the list rebuilt below.
                retailersListActivity.resetLowElButton();
                ((RetailersListBinding) retailersListActivity.getBinding()).btnLowSim.setBackground(androidx.core.content.ContextCompat.getDrawable(retailersListActivity, R.drawable.bg_red_button));
                ((RetailersListBinding) retailersListActivity.getBinding()).btnLowSim.setTextColor(Color.parseColor("#ffffff"));
                retailersListActivity.resetLowElSimButton();
                retailersListActivity.resetSearch();
                retailersListActivity.dataList.clear();
                ArrayList<WelneNixRetailerDataModel> arrayList4 = retailersListActivity.dataList;
                ArrayList<WelneNixRetailerDataModel> arrayList5 = retailersListActivity.retailers;
                ArrayList arrayList6 = new ArrayList();
                for (Object obj2 : arrayList5) {
                    WelneNixRetailerDataModel welneNixRetailerDataModel2 = (WelneNixRetailerDataModel) obj2;
                    // EL-only retailers are left out even when their SIM is low, unlike the low EL
                    // filter in RetailerStatusFilterListener, which keeps them.
                    if (welneNixRetailerDataModel2.isLowSim() && !welneNixRetailerDataModel2.isElOnlyPos()) {
                        arrayList6.add(obj2);
                    }
                }
                arrayList4.addAll(arrayList6);
                retailersListActivity.updateRetailNumber();
                retailersListActivity.highlightClearButton();
                return;
            default:
                retailersListActivity = this.activity;
                int i3 = RetailersListActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(retailersListActivity, "this$0");
                // Refills the shown list with every retailer, undoing any search or filter.
                retailersListActivity.dataList.clear();
                retailersListActivity.dataList.addAll(retailersListActivity.retailers);
                retailersListActivity.resetLowElButton();
                retailersListActivity.resetLowSimButton();
                retailersListActivity.resetLowElSimButton();
                retailersListActivity.resetSearch();
                retailersListActivity.updateRetailNumber();
                ((RetailersListBinding) retailersListActivity.getBinding()).btnClear.setTextColor(Color.parseColor("#9A9A9A"));
                AppCompatTextView appCompatTextView = ((RetailersListBinding) retailersListActivity.getBinding()).btnClear;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.btnClear");
                ViewTintKt.setCompoundDrawableTint(appCompatTextView, "#9A9A9A");
                return;
        }
    }
}
