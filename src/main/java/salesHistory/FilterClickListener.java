/*
 * Handles clicks on the month-to-date and yesterday tab buttons and on the selected-date label of
 * SalesHistoryFragment. The mode fixed at construction picks the action. For a tab, it restyles
 * the three tab buttons so only the clicked one is highlighted, swaps the date labels back to the
 * selector and hides the no-sales group. It then asks the fragment's HistoryViewModel to reload,
 * keyed by the shop's msisdn. Any other mode only opens the fragment's date range picker. All
 * state it reads lives in the fragment: its binding, its view model and retailData.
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

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Set in SalesHistoryFragment.initObservers: 0 for btnMtd, 1 for btnYesterday and 2 for
     * tvSelectedDate. Any value other than 0 or 1 falls to the picker branch.
     */
    public final int mode;
    /**
     * Each click reads the binding, view model and retailData from this fragment afresh, so the
     * handler sees whatever state the fragment holds at click time.
     */
    public final SalesHistoryFragment fragment;

    public FilterClickListener(SalesHistoryFragment salesHistoryFragment, int i) {
        this.mode = i;
        this.fragment = salesHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        SalesHistoryFragment salesHistoryFragment = this.fragment;
        switch (i) {
            // month-to-date button
            case 0: {
                int tab = SalesHistoryFragment.initialTab;
                Intrinsics.checkNotNullParameter(salesHistoryFragment, "this$0");
                ViewBinding mtdBinding = salesHistoryFragment.getBinding();
                // Intrinsics.checkNotNull throws if the binding is null, so these handlers assume
                // the fragment's view still exists when the click arrives.
                Intrinsics.checkNotNull(mtdBinding);
                TextView textView = ((FragmentSalesHistoryBinding) mtdBinding).btnMtd;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.btnMtd");
                // Highlighting the clicked tab and unhighlighting the other two leaves exactly one
                // of the three tab buttons styled as selected.
                salesHistoryFragment.highlightTab(textView);
                ViewBinding weeklyBinding = salesHistoryFragment.getBinding();
                Intrinsics.checkNotNull(weeklyBinding);
                TextView textView2 = ((FragmentSalesHistoryBinding) weeklyBinding).btnWeekly;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.btnWeekly");
                salesHistoryFragment.unhighlightTab(textView2);
                ViewBinding yesterdayBinding = salesHistoryFragment.getBinding();
                Intrinsics.checkNotNull(yesterdayBinding);
                TextView textView3 = ((FragmentSalesHistoryBinding) yesterdayBinding).btnYesterday;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.btnYesterday");
                salesHistoryFragment.unhighlightTab(textView3);
                // Shows tvDateSelector and hides tvSelectedDate, the reverse of what applyDate
                // does, so a day shown on the label disappears from view.
                salesHistoryFragment.resetDateSelector();
                ViewBinding groupBinding = salesHistoryFragment.getBinding();
                Intrinsics.checkNotNull(groupBinding);
                Group group = ((FragmentSalesHistoryBinding) groupBinding).groupElviVik;
                Intrinsics.checkNotNullExpressionValue(group, "binding.groupElviVik");
                // The no-sales group takes no space until new data arrives.
                group.setVisibility(View.GONE);
                HistoryViewModel historyViewModel = (HistoryViewModel) salesHistoryFragment.getViewModel();
                RetailDataModel retailDataModel = salesHistoryFragment.retailData;
                // The tabs were already restyled above, so with a null retailData or msisdn the UI
                // changes but the view model receives no call.
                if (retailDataModel != null) {
                    String msisdn = retailDataModel.getMsisdn();
                    if (msisdn != null) {
                        // Month-to-date sends two requests with the same msisdn, filterByShop then
                        // filterByCode. The second runs only if retailData and its msisdn are
                        // still non-null when read again.
                        historyViewModel.filterByShop(msisdn);
                        HistoryViewModel historyViewModel2 = (HistoryViewModel) salesHistoryFragment.getViewModel();
                        RetailDataModel retailDataModel2 = salesHistoryFragment.retailData;
                        if (retailDataModel2 != null) {
                            String msisdn2 = retailDataModel2.getMsisdn();
                            if (msisdn2 != null) {
                                historyViewModel2.filterByCode(msisdn2);
                                break;
                            }
                        }
                    }
                }
                break;
            }
            // yesterday button
            case 1: {
                int tab = SalesHistoryFragment.initialTab;
                Intrinsics.checkNotNullParameter(salesHistoryFragment, "this$0");
                ViewBinding yesterdayBinding = salesHistoryFragment.getBinding();
                Intrinsics.checkNotNull(yesterdayBinding);
                TextView textView4 = ((FragmentSalesHistoryBinding) yesterdayBinding).btnYesterday;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.btnYesterday");
                salesHistoryFragment.highlightTab(textView4);
                ViewBinding mtdBinding = salesHistoryFragment.getBinding();
                Intrinsics.checkNotNull(mtdBinding);
                TextView textView5 = ((FragmentSalesHistoryBinding) mtdBinding).btnMtd;
                Intrinsics.checkNotNullExpressionValue(textView5, "binding.btnMtd");
                salesHistoryFragment.unhighlightTab(textView5);
                ViewBinding weeklyBinding = salesHistoryFragment.getBinding();
                Intrinsics.checkNotNull(weeklyBinding);
                TextView textView6 = ((FragmentSalesHistoryBinding) weeklyBinding).btnWeekly;
                Intrinsics.checkNotNullExpressionValue(textView6, "binding.btnWeekly");
                salesHistoryFragment.unhighlightTab(textView6);
                salesHistoryFragment.resetDateSelector();
                ViewBinding groupBinding = salesHistoryFragment.getBinding();
                Intrinsics.checkNotNull(groupBinding);
                Group group2 = ((FragmentSalesHistoryBinding) groupBinding).groupElviVik;
                Intrinsics.checkNotNullExpressionValue(group2, "binding.groupElviVik");
                group2.setVisibility(View.GONE);
                HistoryViewModel historyViewModel3 = (HistoryViewModel) salesHistoryFragment.getViewModel();
                RetailDataModel retailDataModel3 = salesHistoryFragment.retailData;
                if (retailDataModel3 != null) {
                    String msisdn3 = retailDataModel3.getMsisdn();
                    if (msisdn3 != null) {
                        // Same shape as the month-to-date branch but through selectItem and
                        // selectItemAt with 1. The weekly listener makes the same two calls with
                        // 7, so that argument is the only request difference between the two tabs.
                        historyViewModel3.selectItem(1, msisdn3);
                        HistoryViewModel historyViewModel4 = (HistoryViewModel) salesHistoryFragment.getViewModel();
                        RetailDataModel retailDataModel4 = salesHistoryFragment.retailData;
                        if (retailDataModel4 != null) {
                            String msisdn4 = retailDataModel4.getMsisdn();
                            if (msisdn4 != null) {
                                historyViewModel4.selectItemAt(1, msisdn4);
                                break;
                            }
                        }
                    }
                }
                break;
            }
            // selected date label opens the range picker
            default: {
                int tab = SalesHistoryFragment.initialTab;
                Intrinsics.checkNotNullParameter(salesHistoryFragment, "this$0");
                // Reached for mode 2 from tvSelectedDate. Tab styles and filters stay unchanged
                // until the picker's confirm button is pressed.
                salesHistoryFragment.showDateRangePicker();
                break;
            }
        }
    }
}
