/*
 * Handles clicks on two filter buttons of the retailer performance screen, told apart by kind. The
 * weekly case highlights its own button, greys the other two period buttons, resets the month
 * spinner, turns the clear button on, and starts a seven-day request for the retailer's msisdn.
 * The clear case hands over to the fragment's month-to-date selection.
 */
package app.retailer;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.binding.FragmentRetailerPerformanceBinding;
import app.util.CoroutineLauncher;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.retail_point.retailer_performance.RetailerPerformanceViewModel;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import androidx.viewbinding.ViewBinding;

public final class FilterClickListener implements View.OnClickListener {
    public final RetailerPerformanceFragment fragment;

    public FilterClickListener(RetailerPerformanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // 0: weekly button, otherwise: clear button
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Any nonzero kind acts as clear and returns the screen to the default month-to-date
        // filter, which also greys the clear button again.
        if (kind != 0) {
            this.fragment.selectMtd();
        } else {
            RetailerPerformanceFragment fragment = this.fragment;
            ViewBinding viewBinding = fragment.binding;
            ((FragmentRetailerPerformanceBinding) viewBinding).btnWeekly.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_green_border_button));
            ViewBinding viewBinding2 = fragment.binding;
            ((FragmentRetailerPerformanceBinding) viewBinding2).btnWeekly.setTextColor(Color.parseColor("#08AC22"));
            fragment.deselectMtd();
            fragment.deselectMonthly();
            fragment.enableClearButton();
            ViewBinding viewBinding3 = fragment.binding;
            ((FragmentRetailerPerformanceBinding) viewBinding3).spMonths.setSelection(0, false);
            RetailerPerformanceViewModel viewModel = (RetailerPerformanceViewModel) fragment.getViewModel();
            RetailDataModel retailDataModel = fragment.retailData;
            String msisdn;
            // With no retail data or a null msisdn nothing is requested, but the highlight changes
            // above still apply.
            if (!(retailDataModel == null || (msisdn = retailDataModel.getMsisdn()) == null)) {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), (MutableLiveData) viewModel.performanceLiveData.getValue(), new RetailerPerformanceNDaysContinuation(msisdn, 7, null));
            }
        }
    }
}
