/*
 * Handles a pick on the cluster spinner. It resets the region spinner below, enables it only for a
 * real pick, stores the chosen geo id as the fragment's dhId and asks for the children of that
 * geo. The loaded list comes back through GeoHierarchyObserver's mode 0 branch.
 */
package market.select;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.binding.SelectMarketBinding;

public final class ClusterItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final SelectMarketFragment owner;

    public ClusterItemSelectListener(SelectMarketFragment selectMarketFragment) {
        this.owner = selectMarketFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        Object obj = this.owner.binding;
        ((SelectMarketBinding) obj).regionSpinner.setSelection(0);
        if (i == 0) {
            Object obj2 = this.owner.binding;
            Spinner spinner = ((SelectMarketBinding) obj2).regionSpinner;
            SelectMarketFragment.setSpinnersEnabled(null, spinner, null, null, false);
        } else {
            Object obj3 = this.owner.binding;
            Spinner spinner2 = ((SelectMarketBinding) obj3).regionSpinner;
            SelectMarketFragment.setSpinnersEnabled(null, spinner2, null, null, true);
        }
        if (i == 0) {
            return;
        }
        SelectMarketFragment selectMarketFragment = this.owner;
        selectMarketFragment.dhId = selectMarketFragment.areaGeos.get(i - 1).getGeoId();
        // The label is set before the load because the observer files the response by it: "Region"
        // makes it fill clusterGeos and clusterNames, which RegionItemSelectListener reads.
        this.owner.clusterLabel = "Region";
        SelectMarketFragment selectMarketFragment2 = this.owner;
        selectMarketFragment2.loadGeoDataForParent(String.valueOf(selectMarketFragment2.dhId));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
