/*
 * Turns the picked range into two UTC calendars, shows the range on the fragment's binding and
 * asks the fragment's HistoryViewModel for the sales and the no-sales history of the retailer's
 * MSISDN. The range is formatted twice: once for display and once as the dates sent to the loads.
 */
package salesHistory;

import android.view.View;

import androidx.core.util.Pair;

import com.dalvara.sfa.ui.sale.route.RetailDataModel;
import com.dalvara.sfa.ui.sales_history.history.HistoryViewModel;

import java.util.Calendar;
import java.util.TimeZone;

import app.binding.FragmentSalesHistoryBinding;
import dates.DateFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the picked range (UTC milliseconds): shows it as "dd/MM/yyyy - dd/MM/yyyy" in place of
 * the selector, hides the no-sales group and loads both histories for the range (yyyy-MM-dd).
 */
public final class DateRangeSelectionListener extends Lambda<Unit> implements Function1<Pair<Long, Long>, Unit> {
    public final SalesHistoryFragment fragment;

    public DateRangeSelectionListener(SalesHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Pair<Long, Long> range) {
        // Both calendars use UTC because the incoming bounds are UTC milliseconds.
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        start.setTimeInMillis(range.first);
        Calendar end = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        end.setTimeInMillis(range.second);
        // When the binding is null, the view updates are skipped, but the loads below still run.
        FragmentSalesHistoryBinding binding = (FragmentSalesHistoryBinding) this.fragment.getBinding();
        if (binding != null) {
            // INVISIBLE, not GONE, keeps the selector's space in the layout while the selected
            // text takes its place.
            binding.tvDateSelector.setVisibility(View.INVISIBLE);
            binding.tvSelectedDate.setVisibility(View.VISIBLE);
            binding.tvSelectedDate.setText(DateFormatter.format(start, "dd/MM/yyyy") + " - " + DateFormatter.format(end, "dd/MM/yyyy"));
            binding.groupElviVik.setVisibility(View.GONE);
        }
        RetailDataModel retailData = this.fragment.retailData;
        // Without retail data or an MSISDN, nothing is loaded, though the shown range above has
        // already changed.
        String msisdn = retailData != null ? retailData.getMsisdn() : null;
        if (msisdn != null) {
            String startDate = DateFormatter.format(start, "yyyy-MM-dd");
            String endDate = DateFormatter.format(end, "yyyy-MM-dd");
            HistoryViewModel viewModel = (HistoryViewModel) this.fragment.getViewModel();
            // Both loads get the same MSISDN and the same yyyy-MM-dd bounds.
            viewModel.loadDataByDateRange(msisdn, startDate, endDate);
            viewModel.loadNoSalesDataByDateRange(msisdn, startDate, endDate);
        }
        // Function1 needs a return value; Unit stands for none.
        return Unit.INSTANCE;
    }
}
