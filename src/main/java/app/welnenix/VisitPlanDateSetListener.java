/*
 * Handles the date chosen in a DatePickerDialog for two screens and writes it back into that
 * screen's state. Each branch builds a day/month/year string from the picker values and reformats
 * it with DateFormatter. The plans branch stores a request form of the date, shows a display form
 * and enables search. The market branch stores and shows the request form, enables the cluster
 * spinner, and then starts a geography load that depends on the session user type.
 */
package app.welnenix;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansActivity;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.select_market.SelectMarketViewModel;

import app.binding.WelneNixPlansBinding;
import app.binding.SelectMarketBinding;
import app.util.CoroutineLauncher;

import dates.DateFormatter;

import kotlin.jvm.internal.Intrinsics;


import market.select.SelectMarketFragment;
import market.select.SelectMarketLoader;

/**
 * Date-set listener for two screens. kind 0 expects a WelneNixPlansActivity as target; any
 * other kind expects a SelectMarketFragment. The cast throws if target does not match kind.
 */
public final class VisitPlanDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Object target;

    public VisitPlanDateSetListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        int tag = this.kind;
        Object obj = this.target;
        switch (tag) {
            case 0:
                WelneNixPlansActivity welneNixPlansActivity = (WelneNixPlansActivity) obj;
                int i = WelneNixPlansActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(welneNixPlansActivity, "this$0");
                // DatePicker months are zero-based, so the month is raised by one before
                // formatting. For example, day 5 with month index 0 builds "5/1/" followed by the
                // year. The string is in day/month/year order to match the "dd/MM/yyyy" input
                // pattern.
                StringBuilder builder = new StringBuilder();
                builder.append(day);
                builder.append('/');
                builder.append(month + 1);
                builder.append('/');
                builder.append(year);
                String pickedDate = builder.toString();
                // The same picked date is rendered twice: the "dd MMM yyyy" form goes to the date
                // label, and the "yyyy-MM-dd" form goes into selectedDate, which the search click
                // later passes to the market data fetch.
                String dateValue = DateFormatter.reformat(pickedDate, "dd/MM/yyyy", "dd MMM yyyy");
                ((WelneNixPlansBinding) welneNixPlansActivity.getBinding()).dateText.setText(dateValue);
                welneNixPlansActivity.selectedDate = DateFormatter.reformat(pickedDate, "dd/MM/yyyy", "yyyy-MM-dd");
                // Picking a date re-enables search; the search handler still checks for all four
                // ids before it sends a request.
                welneNixPlansActivity.setSearchEnabled(true);
                return;
            default:
                SelectMarketFragment fragment = (SelectMarketFragment) obj;
                int i2 = SelectMarketFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StringBuilder fragmentBuilder = new StringBuilder();
                fragmentBuilder.append(day);
                fragmentBuilder.append('/');
                fragmentBuilder.append(month + 1);
                fragmentBuilder.append('/');
                fragmentBuilder.append(year);
                String fragmentDate = fragmentBuilder.toString();
                // The fragment keeps only the "yyyy-MM-dd" form, in parentGeoName, and shows that
                // same string in its date label.
                fragment.parentGeoName = DateFormatter.reformat(fragmentDate, "dd/MM/yyyy", "yyyy-MM-dd");
                SelectMarketBinding selectMarketBinding = (SelectMarketBinding) fragment.binding;
                // checkNotNull throws if the fragment's binding is null, so this listener must
                // only fire while the fragment's view binding is set.
                Intrinsics.checkNotNull(selectMarketBinding);
                selectMarketBinding.dateText.setText(fragment.parentGeoName);
                SelectMarketBinding spinnerBinding = (SelectMarketBinding) fragment.binding;
                Intrinsics.checkNotNull(spinnerBinding);
                // Only the cluster spinner is passed, with the flag set to true.
                SelectMarketFragment.setSpinnersEnabled(spinnerBinding.clusterSpinner, null, null, null, true);
                AppManager appManager = AppManager.instance;
                // For "OWN_FF" users, a SelectMarketLoader is run in the view model's scope and
                // posts into its result LiveData. Every other user type loads geography through
                // the fragment, with an empty string as the argument.
                if (Intrinsics.areEqual(AppManager.Companion.getInstance().session.getUserType(), "OWN_FF")) {
                    SelectMarketViewModel selectMarketViewModel = (SelectMarketViewModel) fragment.getViewModel();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(selectMarketViewModel), (MutableLiveData) selectMarketViewModel.resultLiveData.getValue(), new SelectMarketLoader(1, null));
                    return;
                } else {
                    fragment.loadGeoDataForParent("");
                    return;
                }
        }
    }
}
