/*
 * Click handling for the plans screen. kind 0 opens a date picker set to today, whose result goes
 * to VisitPlanDateSetListener kind 0. Any other kind resets the search form. For "OWN_FF" users,
 * whose spinners come from a fixed hierarchy, the reset only clears the results; for other users
 * the spinners also go back to their title rows.
 */
package app.welnenix;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansActivity;

import app.binding.WelneNixPlansBinding;

import kotlin.jvm.internal.Intrinsics;


import java.util.Calendar;

public final class VisitPlansClickHandler implements View.OnClickListener {
    public final int kind;
    public final WelneNixPlansActivity activity;

    public VisitPlansClickHandler(WelneNixPlansActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int tag = this.kind;
        WelneNixPlansActivity activity = this.activity;
        switch (tag) {
            case 0:
                int i = WelneNixPlansActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens
                // on the current date.
                final Calendar instance = Calendar.getInstance();
                final DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new VisitPlanDateSetListener(0, activity), instance.get(1), instance.get(2), instance.get(5));
                // The dialog must be shown before getButton is called, because the negative (-2)
                // and positive (-1) buttons only exist once it is shown; both get the same text
                // color.
                datePickerDialog.show();
                datePickerDialog.getButton(-2).setTextColor(Color.parseColor("#004F9F"));
                datePickerDialog.getButton(-1).setTextColor(Color.parseColor("#004F9F"));
                return;
            default:
                int i2 = WelneNixPlansActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Search is disabled first and resetSelections runs before any branch, so both
                // user types lose their current selections.
                activity.setSearchEnabled(false);
                activity.resetSelections();
                AppManager appManager = AppManager.instance;
                if (Intrinsics.areEqual(AppManager.Companion.getInstance().session.getUserType(), "OWN_FF")) {
                    // For "OWN_FF" users the spinner positions are left alone, and only the
                    // results list is emptied and redrawn.
                    activity.visitPlans.clear();
                    activity.refreshList();
                    return;
                }
                ((WelneNixPlansBinding) activity.getBinding()).regionSpinner.setSelection(0);
                ((WelneNixPlansBinding) activity.getBinding()).areaSpinner.setSelection(0);
                ((WelneNixPlansBinding) activity.getBinding()).dhSpinner.setSelection(0);
                ((WelneNixPlansBinding) activity.getBinding()).clusterSpinner.setSelection(0);
                activity.refreshList();
                AppCompatSpinner regionSpinner = ((WelneNixPlansBinding) activity.getBinding()).regionSpinner;
                // Region, area and DH spinners are passed with the flag set to false; the cluster
                // spinner is left out, so it keeps its state and can start a new selection.
                WelneNixPlansActivity.setSpinnersEnabled(null, regionSpinner, ((WelneNixPlansBinding) activity.getBinding()).areaSpinner, ((WelneNixPlansBinding) activity.getBinding()).dhSpinner, false);
                return;
        }
    }
}
