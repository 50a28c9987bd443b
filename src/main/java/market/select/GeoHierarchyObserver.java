/*
 * Observes two kinds of geo responses for the market selection fragment and writes them into the
 * fragment's lists, ids and spinners. In mode 0 it receives a single level of child geos and uses
 * the fragment's clusterLabel to decide which list they replace. In any other mode it receives the
 * user's fixed hierarchy. It fills the levels from the top down until one is missing, and locks
 * the cluster spinner when a cluster is named. For the first missing level it enables that spinner
 * and starts loading its options. Both modes show the loader while loading and, on error, dismiss
 * it and toast the message.
 */
package market.select;

import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.api.DataResource;
import app.binding.SelectMarketBinding;
import app.util.AppUtilsKt;
import app.util.CoroutineLauncher;

import com.dalvara.sfa.R;
import com.dalvara.sfa.model.market_visit_plans.GeoData;
import com.dalvara.sfa.model.market_visit_plans.WelneNixGeoResponse;
import com.dalvara.sfa.model.own_ff_market_visit.Area;
import com.dalvara.sfa.model.own_ff_market_visit.Cluster;
import com.dalvara.sfa.model.own_ff_market_visit.Dh;
import com.dalvara.sfa.model.own_ff_market_visit.OwnFFWelneNixHierarchyResponse;
import com.dalvara.sfa.model.own_ff_market_visit.Region;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.GeoDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.DHDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.select_market.SelectMarketViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GeoHierarchyObserver implements Observer {

    /**
     * Chosen at construction: 0 selects the per-level list handling, and any other value selects
     * the full-hierarchy handling.
     */
    public final int mode;
    public final SelectMarketFragment owner;

    public GeoHierarchyObserver(SelectMarketFragment selectMarketFragment, int i) {
        this.mode = i;
        this.owner = selectMarketFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                DataResource dataResource = (DataResource) obj;
                // status ordinal: 0 = success, 1 = error, 2 = loading
                int i2 = dataResource.status.ordinal();
                // Loading shows the loader and returns. An ordinal other than 0, 1 or 2 is ignored
                // without dismissing the loader.
                if (i2 == 2) {
                    this.owner.showLoader(true);
                    return;
                }
                if (i2 != 0) {
                    if (i2 != 1) {
                        return;
                    }
                    this.owner.dismissLoader();
                    String str = dataResource.message;
                    if (str != null) {
                        AppUtilsKt.showToast(str);
                    }
                    // On error the label names the level that was being loaded, and that level's
                    // geo list is emptied. "Region" clears clusterGeos, "Area" clears regionGeos,
                    // and any other label clears areaGeos. The matching names list is left as it
                    // was.
                    if ("Region".equals(this.owner.clusterLabel)) {
                        this.owner.clusterGeos.clear();
                        return;
                    } else if ("Area".equals(this.owner.clusterLabel)) {
                        this.owner.regionGeos.clear();
                        return;
                    } else {
                        this.owner.areaGeos.clear();
                        return;
                    }
                }
                this.owner.dismissLoader();
                Object t = dataResource.data;
                // Data of any other type, or a null list, ends the update once the loader is
                // dismissed.
                WelneNixGeoResponse welneNixGeoResponse = t instanceof WelneNixGeoResponse ? (WelneNixGeoResponse) t : null;
                if (welneNixGeoResponse == null) {
                    return;
                }
                List<GeoData> data = welneNixGeoResponse.getData();
                if (data == null) {
                    return;
                }
                // Each branch rebuilds one level: the geo models are replaced with the converted
                // response, then the names are built from them in the same order. "Cluster" fills
                // areaGeos and appends their names to areaNames as they stand, without clearing it
                // or adding a title row.
                if ("Cluster".equals(this.owner.clusterLabel)) {
                    this.owner.areaGeos.clear();
                    ArrayList<GeoDataModel> arrayList = this.owner.areaGeos;
                    ArrayList arrayList2 = new ArrayList(data.size());
                    Iterator it = data.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(((GeoData) it.next()).toDataModel());
                    }
                    arrayList.addAll(arrayList2);
                    ArrayList<String> arrayList3 = this.owner.areaNames;
                    ArrayList arrayList4 = new ArrayList(this.owner.areaGeos.size());
                    Iterator it2 = this.owner.areaGeos.iterator();
                    while (it2.hasNext()) {
                        arrayList4.add(((GeoDataModel) it2.next()).getName());
                    }
                    arrayList3.addAll(arrayList4);
                    return;
                } else if ("Region".equals(this.owner.clusterLabel)) {
                    this.owner.clusterGeos.clear();
                    ArrayList<GeoDataModel> arrayList5 = this.owner.clusterGeos;
                    ArrayList arrayList6 = new ArrayList(data.size());
                    Iterator it3 = data.iterator();
                    while (it3.hasNext()) {
                        arrayList6.add(((GeoData) it3.next()).toDataModel());
                    }
                    arrayList5.addAll(arrayList6);
                    ArrayList<String> arrayList7 = this.owner.clusterNames;
                    arrayList7.clear();
                    arrayList7.add(this.owner.getString(R.string.spinner_title_region));
                    ArrayList arrayList8 = new ArrayList(this.owner.clusterGeos.size());
                    Iterator it4 = this.owner.clusterGeos.iterator();
                    while (it4.hasNext()) {
                        arrayList8.add(((GeoDataModel) it4.next()).getName());
                    }
                    arrayList7.addAll(arrayList8);
                    return;
                } else {
                    this.owner.regionGeos.clear();
                    ArrayList<GeoDataModel> arrayList9 = this.owner.regionGeos;
                    ArrayList arrayList10 = new ArrayList(data.size());
                    Iterator it5 = data.iterator();
                    while (it5.hasNext()) {
                        arrayList10.add(((GeoData) it5.next()).toDataModel());
                    }
                    arrayList9.addAll(arrayList10);
                    ArrayList<String> arrayList11 = this.owner.regionNames;
                    arrayList11.clear();
                    arrayList11.add(this.owner.getString(R.string.spinner_title_area));
                    ArrayList arrayList12 = new ArrayList(this.owner.regionGeos.size());
                    Iterator it6 = this.owner.regionGeos.iterator();
                    while (it6.hasNext()) {
                        arrayList12.add(((GeoDataModel) it6.next()).getName());
                    }
                    arrayList11.addAll(arrayList12);
                    return;
                }
            // Full-hierarchy response: the levels are handled top-down (cluster, region, area,
            // DH), and the nesting stops at the first level with no name, which becomes the level
            // the user picks from.
            default:
                OwnFFWelneNixHierarchyResponse ownFFWelneNixHierarchyResponse = null;
                DataResource dataResource2 = (DataResource) obj;
                int i4 = dataResource2.status.ordinal();
                if (i4 == 2) {
                    this.owner.showLoader(true);
                    return;
                }
                if (i4 != 0) {
                    if (i4 != 1) {
                        return;
                    }
                    // Unlike mode 0, an error here clears no list.
                    this.owner.dismissLoader();
                    String str2 = dataResource2.message;
                    if (str2 != null) {
                        AppUtilsKt.showToast(str2);
                        return;
                    }
                    return;
                }
                this.owner.dismissLoader();
                Object t2 = dataResource2.data;
                // A payload of any other type, or a response without geo data, leaves the fragment
                // unchanged apart from dismissing the loader.
                if (t2 instanceof OwnFFWelneNixHierarchyResponse) {
                    ownFFWelneNixHierarchyResponse = (OwnFFWelneNixHierarchyResponse) t2;
                }
                OwnFFWelneNixHierarchyResponse ownFFWelneNixHierarchyResponse2 = ownFFWelneNixHierarchyResponse;
                if (ownFFWelneNixHierarchyResponse2 == null) {
                    return;
                }
                com.dalvara.sfa.model.own_ff_market_visit.GeoData geoData = ownFFWelneNixHierarchyResponse2.getGeoData();
                if (geoData == null) {
                    return;
                }
                Cluster cluster = geoData.getCluster();
                // A known cluster becomes the only entry of areaNames, its id is stored as dhId,
                // and the cluster spinner is refreshed and disabled so it cannot be changed.
                if ((cluster != null ? cluster.getName() : null) != null) {
                    ArrayList<String> arrayList13 = this.owner.areaNames;
                    arrayList13.clear();
                    arrayList13.add(geoData.getCluster().getName().toString());
                    this.owner.dhId = geoData.getCluster().getGeoId();
                    Object obj2 = this.owner.binding;
                    Spinner spinner = ((SelectMarketBinding) obj2).clusterSpinner;
                    SpinnerAdapter adapter = spinner.getAdapter();
                    ArrayAdapter arrayAdapter = adapter instanceof ArrayAdapter ? (ArrayAdapter) adapter : null;
                    if (arrayAdapter != null) {
                        arrayAdapter.notifyDataSetChanged();
                    }
                    Object obj3 = this.owner.binding;
                    Spinner spinner2 = ((SelectMarketBinding) obj3).clusterSpinner;
                    SelectMarketFragment.setSpinnersEnabled(spinner2, null, null, null, false);
                }
                Region region = geoData.getRegion();
                // The region check does not depend on the cluster one: with no cluster but a named
                // region, the region and lower levels are still filled.
                if ((region != null ? region.getName() : null) != null) {
                    ArrayList<String> arrayList14 = this.owner.clusterNames;
                    arrayList14.clear();
                    // Each fixed level replaces its names list with one entry and calls
                    // notifyDataSetChanged so that an ArrayAdapter on the spinner redraws. An
                    // adapter of another type is left alone.
                    arrayList14.add(geoData.getRegion().getName().toString());
                    // The region's geo id goes into clusterId, the same field
                    // RegionItemSelectListener fills.
                    this.owner.clusterId = geoData.getRegion().getGeoId();
                    Object obj4 = this.owner.binding;
                    Spinner spinner3 = ((SelectMarketBinding) obj4).regionSpinner;
                    SpinnerAdapter adapter2 = spinner3.getAdapter();
                    ArrayAdapter arrayAdapter2 = adapter2 instanceof ArrayAdapter ? (ArrayAdapter) adapter2 : null;
                    if (arrayAdapter2 != null) {
                        arrayAdapter2.notifyDataSetChanged();
                    }
                    Area area = geoData.getArea();
                    if ((area != null ? area.getName() : null) != null) {
                        ArrayList<String> arrayList15 = this.owner.regionNames;
                        arrayList15.clear();
                        arrayList15.add(geoData.getArea().getName().toString());
                        // The area's id goes into regionId, the field AreaItemSelectListener sets.
                        this.owner.regionId = geoData.getArea().getGeoId();
                        Object obj5 = this.owner.binding;
                        Spinner spinner4 = ((SelectMarketBinding) obj5).areaSpinner;
                        SpinnerAdapter adapter3 = spinner4.getAdapter();
                        ArrayAdapter arrayAdapter3 = adapter3 instanceof ArrayAdapter ? (ArrayAdapter) adapter3 : null;
                        if (arrayAdapter3 != null) {
                            arrayAdapter3.notifyDataSetChanged();
                        }
                        Dh dh = geoData.getDh();
                        if ((dh != null ? dh.getDhName() : null) != null) {
                            ArrayList<String> arrayList16 = this.owner.dhNames;
                            arrayList16.clear();
                            arrayList16.add(geoData.getDh().getDhName().toString());
                            // The DH's id is stored as areaId, the field DhItemSelectListener
                            // fills and then copies to the activity as its dhId.
                            this.owner.areaId = geoData.getDh().getDhId();
                            Object obj6 = this.owner.binding;
                            Spinner spinner5 = ((SelectMarketBinding) obj6).dhSpinner;
                            SpinnerAdapter adapter4 = spinner5.getAdapter();
                            ArrayAdapter arrayAdapter4 = adapter4 instanceof ArrayAdapter ? (ArrayAdapter) adapter4 : null;
                            if (arrayAdapter4 != null) {
                                arrayAdapter4.notifyDataSetChanged();
                            }
                            // The user's DH is fixed: it is handed on as a DH pick would be, so the route step opens.
                            this.owner.dhList.clear();
                            this.owner.dhList.add(new DHDataModel(geoData.getDh().getDhId(), geoData.getDh().getDhName()));
                            // Row 1 maps to dhList.get(0), the single entry just added, so the
                            // activity receives this DH's id and name.
                            new DhItemSelectListener(this.owner).onItemSelected(null, null, 1, 1L);
                        } else {
                            Object obj7 = this.owner.binding;
                            Spinner spinner6 = ((SelectMarketBinding) obj7).dhSpinner;
                            // With a known area but no DH, the DH spinner is enabled and a geo
                            // search for the area's id is started, the same request
                            // AreaItemSelectListener makes on a manual pick.
                            SelectMarketFragment.setSpinnersEnabled(null, null, null, spinner6, true);
                            Area area1 = geoData.getArea();
                            if (area1 == null) {
                                return;
                            }
                            Number geoId = area1.getGeoId();
                            if (geoId == null) {
                                return;
                            }
                            // longValue() turns the Number into a long, so the search id is
                            // written as an integer string; for example, a geo id of 42 becomes
                            // "42".
                            String valueOf = String.valueOf(geoId.longValue());
                            SelectMarketViewModel selectMarketViewModel = (SelectMarketViewModel) this.owner.getViewModel();
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(selectMarketViewModel), (MutableLiveData) selectMarketViewModel.geoSearchLiveData.getValue(), new SearchGeoCoroutine(valueOf, null));
                        }
                    } else {
                        Object obj8 = this.owner.binding;
                        Spinner spinner7 = ((SelectMarketBinding) obj8).areaSpinner;
                        // With a known region but no area, the area spinner is opened and the
                        // label is set to "Area" before the region's children are loaded, so the
                        // mode 0 handler files the result into regionGeos.
                        SelectMarketFragment.setSpinnersEnabled(null, null, spinner7, null, true);
                        this.owner.clusterLabel = "Area";
                        Region region1 = geoData.getRegion();
                        if (region1 == null) {
                            return;
                        }
                        Number geoId2 = region1.getGeoId();
                        if (geoId2 == null) {
                            return;
                        }
                        this.owner.loadGeoDataForParent(String.valueOf(geoId2.longValue()));
                    }
                } else {
                    Object obj9 = this.owner.binding;
                    Spinner spinner8 = ((SelectMarketBinding) obj9).regionSpinner;
                    // With no named region, the region spinner is opened and the cluster's
                    // children are loaded under the "Region" label, which fills clusterGeos. A
                    // missing cluster or cluster id leaves the region list unloaded.
                    SelectMarketFragment.setSpinnersEnabled(null, spinner8, null, null, true);
                    this.owner.clusterLabel = "Region";
                    Cluster cluster1 = geoData.getCluster();
                    if (cluster1 == null) {
                        return;
                    }
                    Number geoId3 = cluster1.getGeoId();
                    if (geoId3 == null) {
                        return;
                    }
                    this.owner.loadGeoDataForParent(String.valueOf(geoId3.longValue()));
                }
                return;
        }
    }
}
