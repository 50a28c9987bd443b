/*
 * Handles clicks on the weekly tab button and the date selector label of SalesHistoryFragment,
 * chosen by the mode given at construction. Mode 0 restyles the tabs with weekly highlighted,
 * swaps the date labels back to the selector and hides the no-sales group. It then asks the
 * HistoryViewModel for data through selectItem and selectItemAt, with 7 and the shop's msisdn. Any
 * other mode, including 1 from tvDateSelector as wired in initObservers, opens the fragment's date
 * range picker.
 */
package salesHistory;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.dalvara.sfa.ui.sale.route.RetailDataModel;
import com.dalvara.sfa.ui.sales_history.history.HistoryViewModel;

import app.binding.FragmentSalesHistoryBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WeeklyFilterClickListener implements View.OnClickListener {
    /**
     * Set in SalesHistoryFragment.initObservers: 0 for btnWeekly and 1 for tvDateSelector.
     */
    public final int mode;
    public final SalesHistoryFragment fragment;

    public WeeklyFilterClickListener(SalesHistoryFragment salesHistoryFragment, int i) {
        this.mode = i;
        this.fragment = salesHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        SalesHistoryFragment salesHistoryFragment = this.fragment;
        switch (i) {
            // weekly button
            case 0: {
                int tab = SalesHistoryFragment.initialTab;
                Intrinsics.checkNotNullParameter(salesHistoryFragment, "this$0");
                ViewBinding weeklyBinding = salesHistoryFragment.getBinding();
                // Intrinsics.checkNotNull throws if the binding is null, so the click must arrive
                // while the fragment's view exists.
                Intrinsics.checkNotNull(weeklyBinding);
                TextView textView = ((FragmentSalesHistoryBinding) weeklyBinding).btnWeekly;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.btnWeekly");
                // Only btnWeekly ends highlighted; btnMtd and btnYesterday get the unhighlighted
                // style.
                salesHistoryFragment.highlightTab(textView);
                ViewBinding mtdBinding = salesHistoryFragment.getBinding();
                Intrinsics.checkNotNull(mtdBinding);
                TextView textView2 = ((FragmentSalesHistoryBinding) mtdBinding).btnMtd;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.btnMtd");
                salesHistoryFragment.unhighlightTab(textView2);
                ViewBinding yesterdayBinding = salesHistoryFragment.getBinding();
                Intrinsics.checkNotNull(yesterdayBinding);
                TextView textView3 = ((FragmentSalesHistoryBinding) yesterdayBinding).btnYesterday;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.btnYesterday");
                salesHistoryFragment.unhighlightTab(textView3);
                // Restores tvDateSelector and hides tvSelectedDate, so a day previously shown by
                // applyDate disappears from view.
                salesHistoryFragment.resetDateSelector();
                ViewBinding groupBinding = salesHistoryFragment.getBinding();
                Intrinsics.checkNotNull(groupBinding);
                Group group = ((FragmentSalesHistoryBinding) groupBinding).groupElviVik;
                Intrinsics.checkNotNullExpressionValue(group, "binding.groupElviVik");
                group.setVisibility(View.GONE);
                HistoryViewModel historyViewModel = (HistoryViewModel) salesHistoryFragment.getViewModel();
                RetailDataModel retailDataModel = salesHistoryFragment.retailData;
                // If retailData or its msisdn is null, the tabs have already been restyled but no
                // request is sent.
                if (retailDataModel != null) {
                    String msisdn = retailDataModel.getMsisdn();
                    if (msisdn != null) {
                        // The yesterday branch of FilterClickListener makes these same two calls
                        // with 1 instead of 7. selectItemAt runs only if the msisdn is still
                        // non-null when read again.
                        historyViewModel.selectItem(7, msisdn);
                        HistoryViewModel historyViewModel2 = (HistoryViewModel) salesHistoryFragment.getViewModel();
                        RetailDataModel retailDataModel2 = salesHistoryFragment.retailData;
                        if (retailDataModel2 != null) {
                            String msisdn2 = retailDataModel2.getMsisdn();
                            if (msisdn2 != null) {
                                historyViewModel2.selectItemAt(7, msisdn2);
                                break;
                            }
                        }
                    }
                }
                break;
            }
            // date selector opens the range picker
            default: {
                int tab = SalesHistoryFragment.initialTab;
                Intrinsics.checkNotNullParameter(salesHistoryFragment, "this$0");
                // Opening the picker leaves the tabs and date labels as they are until a range is
                // confirmed.
                salesHistoryFragment.showDateRangePicker();
                break;
            }
        }
    }
}
