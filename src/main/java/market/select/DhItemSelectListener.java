/*
 * Turns a pick on the DH spinner into the final geo selection. It records the chosen DH's id and
 * name on the fragment, copies the fragment's stored ids onto a hosting NewVisitPlanActivity, and
 * then tells that activity the selection changed. GeoHierarchyObserver also calls it directly with
 * row 1 when the user's DH is fixed, passing null views, which this method never reads.
 */
package market.select;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.NewVisitPlanActivity;

public final class DhItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final SelectMarketFragment owner;

    public DhItemSelectListener(SelectMarketFragment selectMarketFragment) {
        this.owner = selectMarketFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Row 0 is the placeholder, so it changes nothing; row i maps to dhList.get(i - 1).
        if (i != 0) {
            NewVisitPlanActivity newVisitPlanActivity = null;
            this.owner.isLoading = true;
            SelectMarketFragment selectMarketFragment = this.owner;
            selectMarketFragment.areaId = selectMarketFragment.dhList.get(i - 1).getDhId();
            SelectMarketFragment selectMarketFragment2 = this.owner;
            selectMarketFragment2.selectedGeoName = selectMarketFragment2.dhList.get(i - 1).getDhName();
            FragmentActivity activity = this.owner.getActivity();
            if (activity instanceof NewVisitPlanActivity) {
                newVisitPlanActivity = (NewVisitPlanActivity) activity;
            }
            if (newVisitPlanActivity != null) {
                // The ids are copied across levels as written: the fragment's areaId becomes the
                // activity's dhId, its dhId becomes clusterId, its clusterId becomes regionId and
                // its regionId becomes areaId. dhSelected receives isLoading, which was set to
                // true above.
                newVisitPlanActivity.dhId = this.owner.areaId;
                newVisitPlanActivity.dhName = this.owner.selectedGeoName;
                newVisitPlanActivity.parentGeoName = this.owner.parentGeoName;
                newVisitPlanActivity.clusterId = this.owner.dhId;
                newVisitPlanActivity.regionId = this.owner.clusterId;
                newVisitPlanActivity.areaId = this.owner.regionId;
                newVisitPlanActivity.dhSelected = this.owner.isLoading;
            }
            FragmentActivity activity2 = this.owner.getActivity();
            NewVisitPlanActivity newVisitPlanActivity2 = activity2 instanceof NewVisitPlanActivity ? (NewVisitPlanActivity) activity2 : null;
            if (newVisitPlanActivity2 != null) {
                newVisitPlanActivity2.onGeoSelectionChanged();
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
