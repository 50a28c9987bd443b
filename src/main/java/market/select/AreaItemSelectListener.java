/*
 * Reacts to a pick on the area spinner. It resets the DH spinner below and enables it or disables
 * it, stores the chosen item's geo id on the owning fragment as regionId, and starts a geo search
 * for that id in the view model's coroutine scope. Row 0 is a placeholder, so only later rows lead
 * to a search.
 */
package market.select;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.binding.SelectMarketBinding;
import app.util.CoroutineLauncher;

import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.select_market.SelectMarketViewModel;

public final class AreaItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final SelectMarketFragment owner;

    public AreaItemSelectListener(SelectMarketFragment selectMarketFragment) {
        this.owner = selectMarketFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Putting the DH spinner back on its placeholder row first means an earlier DH choice does
        // not outlive a change of area.
        Object obj = this.owner.binding;
        ((SelectMarketBinding) obj).dhSpinner.setSelection(0);
        if (i == 0) {
            Object obj2 = this.owner.binding;
            Spinner spinner = ((SelectMarketBinding) obj2).dhSpinner;
            SelectMarketFragment.setSpinnersEnabled(null, null, null, spinner, false);
            return;
        }
        Object obj3 = this.owner.binding;
        Spinner spinner2 = ((SelectMarketBinding) obj3).dhSpinner;
        SelectMarketFragment.setSpinnersEnabled(null, null, null, spinner2, true);
        SelectMarketFragment selectMarketFragment = this.owner;
        // Spinner rows are offset by one from regionGeos, so row 3 reads regionGeos.get(2).
        int i2 = i - 1;
        Long geoId = selectMarketFragment.regionGeos.get(i2).getGeoId();
        selectMarketFragment.regionId = geoId;
        String valueOf = String.valueOf(geoId);
        SelectMarketViewModel selectMarketViewModel = (SelectMarketViewModel) this.owner.getViewModel();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(selectMarketViewModel), (MutableLiveData) selectMarketViewModel.geoSearchLiveData.getValue(), new SearchGeoCoroutine(valueOf, null));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
