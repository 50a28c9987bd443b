/*
 * Handles a pick on the region spinner. It resets the area spinner below, enables that spinner
 * only when a real row is chosen, stores the chosen geo's id as clusterId and loads that geo's
 * children. Row 0 is a placeholder, and the method stops there after the reset.
 */
package market.select;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.binding.SelectMarketBinding;

public final class RegionItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final SelectMarketFragment owner;

    public RegionItemSelectListener(SelectMarketFragment selectMarketFragment) {
        this.owner = selectMarketFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        Object obj = this.owner.binding;
        ((SelectMarketBinding) obj).areaSpinner.setSelection(0);
        if (i == 0) {
            Object obj2 = this.owner.binding;
            Spinner spinner = ((SelectMarketBinding) obj2).areaSpinner;
            SelectMarketFragment.setSpinnersEnabled(null, null, spinner, null, false);
        } else {
            Object obj3 = this.owner.binding;
            Spinner spinner2 = ((SelectMarketBinding) obj3).areaSpinner;
            SelectMarketFragment.setSpinnersEnabled(null, null, spinner2, null, true);
        }
        if (i == 0) {
            return;
        }
        SelectMarketFragment selectMarketFragment = this.owner;
        // clusterGeos is offset by one from the spinner rows, so row 2 reads clusterGeos.get(1).
        selectMarketFragment.clusterId = selectMarketFragment.clusterGeos.get(i - 1).getGeoId();
        // "Area" makes the observer file the response under regionGeos and regionNames.
        this.owner.clusterLabel = "Area";
        SelectMarketFragment selectMarketFragment2 = this.owner;
        selectMarketFragment2.loadGeoDataForParent(String.valueOf(selectMarketFragment2.clusterId));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
