/*
 * A spinner callback that turns the picked position into a month value through the activity's
 * monthValues list, stores it, then filters again.
 */
package incentive;

import android.view.View;
import android.widget.AdapterView;

import com.dalvara.sfa.ui.dsr_incentive.DSRIncentiveActivity;

/** The month spinner: keeps the chosen month's number and filters the incentives again. */
public final class MonthSelectedListener implements AdapterView.OnItemSelectedListener {
    public final DSRIncentiveActivity activity;

    public MonthSelectedListener(DSRIncentiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // monthValues must line up with the spinner's items. For example, position 2 takes
        // monthValues.get(2), and a shorter list would throw here.
        activity.selectedMonth = activity.monthValues.get(position);
        activity.filterIncentives();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
