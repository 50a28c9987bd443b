/*
 * Handles clicks on the month-to-date and monthly buttons, told apart by kind. Kind 0 defers
 * entirely to the fragment's selectMtd. Any other kind highlights the monthly button, greys weekly
 * and month-to-date, resets the month spinner, enables clear, and starts a 30-day request in the
 * view model's scope for the retailer's msisdn.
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

public final class PeriodClickListener implements View.OnClickListener {
    public final RetailerPerformanceFragment fragment;

    public PeriodClickListener(RetailerPerformanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // 0: month-to-date button, otherwise: monthly button
    public final int kind;

    @Override
    public final void onClick(View view) {
        if (kind != 0) {
            RetailerPerformanceFragment fragment = this.fragment;
            ViewBinding viewBinding = fragment.binding;
            ((FragmentRetailerPerformanceBinding) viewBinding).btnMonthly.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_green_border_button));
            ViewBinding viewBinding2 = fragment.binding;
            ((FragmentRetailerPerformanceBinding) viewBinding2).btnMonthly.setTextColor(Color.parseColor("#08AC22"));
            // deselectMonthly is not called here, because this is the button being highlighted.
            fragment.deselectMtd();
            fragment.deselectWeekly();
            fragment.enableClearButton();
            ViewBinding viewBinding3 = fragment.binding;
            ((FragmentRetailerPerformanceBinding) viewBinding3).spMonths.setSelection(0, false);
            RetailerPerformanceViewModel viewModel = (RetailerPerformanceViewModel) fragment.getViewModel();
            RetailDataModel retailDataModel = fragment.retailData;
            String msisdn;
            // Without retail data or an msisdn this is skipped, so the buttons change but the
            // displayed figures stay as they were.
            if (!(retailDataModel == null || (msisdn = retailDataModel.getMsisdn()) == null)) {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), (MutableLiveData) viewModel.performanceLiveData.getValue(), new RetailerPerformanceNDaysContinuation(msisdn, 30, null));
            }
        } else {
            this.fragment.selectMtd();
        }
    }
}
