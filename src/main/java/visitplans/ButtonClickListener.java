/*
 * One listener class serves two buttons of the my-visit-plans screen, told apart by kind. Kind 0
 * opens a date picker, writes the picked date to the screen and to activity.selectedDate, then
 * reloads the plans. Any other kind launches a cancel request, in the view model's scope, for a
 * copy of the activity's selected plan ids.
 */
package visitplans;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dalvara.sfa.ui.market_visit.my_visit_plans.MyVisitPlansActivity;
import com.dalvara.sfa.ui.market_visit.my_visit_plans.MyVisitPlansViewModel;

import app.util.CoroutineLauncher;
import databinding.MarketVisitBinding;
import dates.DateFormatter;
import market.visitplans.CancelVisitPlansCoroutine;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Buttons of the my-visit-plans screen. kind 0 picks the date and loads its plans; any other kind
 * cancels the selected plans.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final MyVisitPlansActivity activity;
    public final int kind;

    public ButtonClickListener(MyVisitPlansActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // The picker opens on today's date in the device's default time zone.
            Calendar today = Calendar.getInstance();
            new DatePickerDialog(activity, (picker, year, month, day) -> {
                // DatePickerDialog months are zero-based, hence the + 1: the third month arrives
                // as 2 and is written as 3.
                String picked = day + "/" + (month + 1) + "/" + year;
                ((MarketVisitBinding) activity.getBinding()).tvDateSelect.setText(DateFormatter.reformat(picked, "dd/MM/yyyy", "dd MMM yyyy"));
                // The same picked date is stored in a second format, and assigned before
                // loadVisitPlans runs.
                activity.selectedDate = DateFormatter.reformat(picked, "dd/MM/yyyy", "yyyy-MM-dd");
                activity.loadVisitPlans();
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
            return;
        }
        // With no plan selected, no cancel request is launched.
        if (activity.selectedVisitIds.isEmpty()) {
            return;
        }
        MyVisitPlansViewModel model = (MyVisitPlansViewModel) activity.getViewModel();
        // The ids are copied into a new list, so later changes to the activity's selection do not
        // alter the request being sent.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), (MutableLiveData) model.selectedCountLiveData.getValue(),
                new CancelVisitPlansCoroutine(new ArrayList<>(activity.selectedVisitIds)));
    }
}
