/*
 * A spinner callback that stores the picked position in the activity before calling its filter, so
 * the filter reads the new index.
 */
package incentive;

import android.view.View;
import android.widget.AdapterView;

import com.dalvara.sfa.ui.dsr_incentive.DSRIncentiveActivity;

/** The category spinner: keeps the chosen index and filters the incentives again. */
public final class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
    public final DSRIncentiveActivity activity;

    public CategorySelectedListener(DSRIncentiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedCategoryIndex = position;
        activity.filterIncentives();
    }

    /**
     * When the selection is cleared, the last index is kept and the list is not filtered again.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
