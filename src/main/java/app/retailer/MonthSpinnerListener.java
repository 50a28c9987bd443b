/*
 * Turns a month chosen in the retailer performance spinner into a data request. Positions follow
 * the list built in the fragment: 0 is the prompt and is ignored, 1 is the current month, 2 the
 * previous month and 3 the month before that. Each handled choice first greys all three period
 * buttons and enables the clear button. Data is loaded only when retail data with an msisdn is
 * present.
 */
package app.retailer;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.util.CoroutineLauncher;

import com.dalvara.sfa.ui.retail_point.retailer_performance.RetailerPerformanceViewModel;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

public final class MonthSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final RetailerPerformanceFragment fragment;

    public MonthSpinnerListener(RetailerPerformanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String msisdn;
        // The current month is loaded with the same month-to-date request that selectMtd launches,
        // rather than with a full calendar range.
        if (position == 1) {
            this.fragment.deselectMtd();
            this.fragment.deselectWeekly();
            this.fragment.deselectMonthly();
            this.fragment.enableClearButton();
            RetailerPerformanceViewModel viewModel = (RetailerPerformanceViewModel) this.fragment.getViewModel();
            RetailDataModel retailDataModel2 = this.fragment.retailData;
            if (!(retailDataModel2 == null || (msisdn = retailDataModel2.getMsisdn()) == null)) {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), (MutableLiveData) viewModel.performanceLiveData.getValue(), new RetailerPerformanceMtdContinuation(msisdn, null));
            }
        } else if (position != 2) {
            // This branch is reached for 0, 3 and any other position, but only 3 does work, so
            // picking the prompt entry changes nothing.
            if (position == 3) {
                this.fragment.deselectMtd();
                this.fragment.deselectWeekly();
                this.fragment.deselectMonthly();
                this.fragment.enableClearButton();
                RetailerPerformanceFragment fragment = this.fragment;
                // Two months back: on any day in April this yields the first and last day of
                // February as yyyy-MM-dd strings.
                kotlin.Pair dateRange = RetailerPerformanceFragment.getMonthRange(fragment, 2);
                RetailerPerformanceViewModel viewModel2 = (RetailerPerformanceViewModel) fragment.getViewModel();
                RetailDataModel retailDataModel3 = fragment.retailData;
                if (!(retailDataModel3 == null || (msisdn = retailDataModel3.getMsisdn()) == null)) {
                    viewModel2.loadPerformanceByDateRange(msisdn, (String) dateRange.getFirst(), (String) dateRange.getSecond());
                }
            }
        } else if (position == 2) {
            this.fragment.deselectMtd();
            this.fragment.deselectWeekly();
            this.fragment.deselectMonthly();
            this.fragment.enableClearButton();
            RetailerPerformanceFragment fragment2 = this.fragment;
            // One month back gives the whole previous calendar month. The range goes straight to
            // the view model rather than through CoroutineLauncher.
            kotlin.Pair dateRange2 = RetailerPerformanceFragment.getMonthRange(fragment2, 1);
            RetailerPerformanceViewModel viewModel3 = (RetailerPerformanceViewModel) fragment2.getViewModel();
            RetailDataModel retailDataModel4 = fragment2.retailData;
            if (!(retailDataModel4 == null || (msisdn = retailDataModel4.getMsisdn()) == null)) {
                viewModel3.loadPerformanceByDateRange(msisdn, (String) dateRange2.getFirst(), (String) dateRange2.getSecond());
            }
        }
    }

    /**
     * Left empty, so losing the selection keeps the current filter and its data.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
