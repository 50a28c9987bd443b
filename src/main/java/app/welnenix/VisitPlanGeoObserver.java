/*
 * Reacts to geography fetches on the plans screen and keeps the cluster, region, area and DH
 * spinner lists on the activity in step with them. The list-filling branch relies on
 * activity.geoLevel to know which level a response belongs to. The hierarchy branch sets geoLevel
 * and parentGeo and then calls loadGeoData, so the next list response lands in the right list.
 * Both branches mutate the activity's shared ArrayLists in place, which is why adapters are
 * notified or refreshList is called afterwards.
 */
package app.welnenix;

import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.lifecycle.Observer;

import com.dalvara.sfa.R;
import com.dalvara.sfa.model.market_visit_plans.GeoData;
import com.dalvara.sfa.model.market_visit_plans.WelneNixGeoResponse;
import com.dalvara.sfa.model.own_ff_market_visit.Area;
import com.dalvara.sfa.model.own_ff_market_visit.Cluster;
import com.dalvara.sfa.model.own_ff_market_visit.Dh;
import com.dalvara.sfa.model.own_ff_market_visit.OwnFFWelneNixHierarchyResponse;
import com.dalvara.sfa.model.own_ff_market_visit.Region;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.GeoDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansActivity;

import app.api.DataResource;
import app.binding.WelneNixPlansBinding;
import app.util.AppUtilsKt;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Observes geography fetches for the plans screen. kind 0 fills whichever level activity.geoLevel
 * names. Any other kind applies an OwnFFWelneNixHierarchyResponse and starts loading at the
 * first level it does not fix.
 */
public final class VisitPlanGeoObserver implements Observer {
    public final int kind;
    public final WelneNixPlansActivity activity;

    public VisitPlanGeoObserver(WelneNixPlansActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Both kinds read the status ordinal the same way: 2 shows progress and returns, 1 is a
     * failure carrying a message, 0 carries the payload, and any other value returns with no
     * change.
     */
    @Override
    public final void onChanged(Object obj) {
        int tag = this.kind;
        WelneNixPlansActivity activity = this.activity;
        switch (tag) {
            case 0:
                DataResource geoResource = (DataResource) obj;
                int i = WelneNixPlansActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(geoResource, "it");
                int ordinal = geoResource.status.ordinal();
                ArrayList clusters = activity.clusters;
                ArrayList areas = activity.areas;
                ArrayList regions = activity.regions;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            return;
                        }
                        activity.showProgress(true);
                        return;
                    }
                    activity.hideProgress();
                    String message = geoResource.message;
                    if (message != null) {
                        AppUtilsKt.showMessage(message);
                    }
                    // On failure only one model list is emptied, and it is chosen by geoLevel:
                    // "Region" empties regions, "Area" empties areas, and any other value empties
                    // clusters. The matching name lists are not touched here.
                    if (Intrinsics.areEqual(activity.geoLevel, "Region")) {
                        regions.clear();
                    } else if (Intrinsics.areEqual(activity.geoLevel, "Area")) {
                        areas.clear();
                    } else {
                        clusters.clear();
                    }
                } else {
                    activity.hideProgress();
                    Object payload = geoResource.data;
                    WelneNixGeoResponse welneNixGeoResponse = payload instanceof WelneNixGeoResponse ? (WelneNixGeoResponse) payload : null;
                    if (welneNixGeoResponse != null) {
                        List<GeoData> data = welneNixGeoResponse.getData();
                        if (data != null) {
                            // Each branch below picks its target name list and builds nameList;
                            // the single addAll after the branches then appends the names after
                            // the title already added.
                            ArrayList names;
                            ArrayList nameList;
                            if (Intrinsics.areEqual(activity.geoLevel, "Cluster")) {
                                clusters.clear();
                                ArrayList models = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                                Iterator<GeoData> it = data.iterator();
                                while (it.hasNext()) {
                                    models.add(it.next().toDataModel());
                                }
                                clusters.addAll(models);
                                names = activity.clusterNames;
                                names.clear();
                                // Title first, so clusterNames[n + 1] names clusters[n].
                                names.add(activity.getString(R.string.spinner_title_cluster));
                                nameList = new ArrayList(CollectionsKt.collectionSizeOrDefault(clusters, 10));
                                Iterator it2 = clusters.iterator();
                                while (it2.hasNext()) {
                                    nameList.add(((GeoDataModel) it2.next()).getName());
                                }
                            } else if (Intrinsics.areEqual(activity.geoLevel, "Region")) {
                                regions.clear();
                                ArrayList models = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                                Iterator<GeoData> it3 = data.iterator();
                                while (it3.hasNext()) {
                                    models.add(it3.next().toDataModel());
                                }
                                regions.addAll(models);
                                names = activity.regionNames;
                                names.clear();
                                names.add(activity.getString(R.string.spinner_title_region));
                                nameList = new ArrayList(CollectionsKt.collectionSizeOrDefault(regions, 10));
                                Iterator it4 = regions.iterator();
                                while (it4.hasNext()) {
                                    nameList.add(((GeoDataModel) it4.next()).getName());
                                }
                            } else {
                                areas.clear();
                                ArrayList models = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                                Iterator<GeoData> it5 = data.iterator();
                                while (it5.hasNext()) {
                                    models.add(it5.next().toDataModel());
                                }
                                areas.addAll(models);
                                names = activity.areaNames;
                                names.clear();
                                names.add(activity.getString(R.string.spinner_title_area));
                                nameList = new ArrayList(CollectionsKt.collectionSizeOrDefault(areas, 10));
                                Iterator it6 = areas.iterator();
                                while (it6.hasNext()) {
                                    nameList.add(((GeoDataModel) it6.next()).getName());
                                }
                            }
                            names.addAll(nameList);
                        }
                    }
                }
                // Runs after a payload or a failure; a payload of the wrong type or a null data
                // list still refreshes, with the lists left unchanged.
                activity.refreshList();
                return;
            default:
                DataResource hierarchyResource = (DataResource) obj;
                int i2 = WelneNixPlansActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(hierarchyResource, "it");
                int hierarchyOrdinal = hierarchyResource.status.ordinal();
                if (hierarchyOrdinal != 0) {
                    if (hierarchyOrdinal != 1) {
                        if (hierarchyOrdinal != 2) {
                            return;
                        }
                        activity.showProgress(true);
                        return;
                    }
                    // A failed hierarchy fetch only hides progress and shows the message. It
                    // leaves every list, id and spinner as it was and does not call refreshList.
                    activity.hideProgress();
                    String hierarchyMessage = hierarchyResource.message;
                    if (hierarchyMessage != null) {
                        AppUtilsKt.showMessage(hierarchyMessage);
                        return;
                    }
                    return;
                }
                activity.hideProgress();
                Object hierarchyPayload = hierarchyResource.data;
                OwnFFWelneNixHierarchyResponse ownFFWelneNixHierarchyResponse = hierarchyPayload instanceof OwnFFWelneNixHierarchyResponse ? (OwnFFWelneNixHierarchyResponse) hierarchyPayload : null;
                if (ownFFWelneNixHierarchyResponse != null) {
                    // Levels are applied top-down. Cluster is checked on its own, while area is
                    // checked only inside the region block and DH only inside the area block. A
                    // hierarchy with no region therefore ignores any area or DH it carries.
                    com.dalvara.sfa.model.own_ff_market_visit.GeoData geoData = ownFFWelneNixHierarchyResponse.getGeoData();
                    if (geoData != null) {
                        Cluster cluster = geoData.getCluster();
                        if ((cluster != null ? cluster.getName() : null) != null) {
                            ArrayList<String> clusterNames = activity.clusterNames;
                            // The name list is cut to just the fixed cluster name, with no title
                            // entry, so the spinner can show nothing else; clusterId is taken from
                            // the same record so search can use it.
                            clusterNames.clear();
                            clusterNames.add(geoData.getCluster().getName().toString());
                            activity.clusterId = String.valueOf(geoData.getCluster().getGeoId());
                            activity.setClusterEnabled(true);
                            activity.setSearchEnabled(true);
                            // Only the cluster spinner is passed, with the flag set to false, the
                            // opposite of the flag passed for a level that still needs a choice.
                            WelneNixPlansActivity.setSpinnersEnabled(((WelneNixPlansBinding) activity.getBinding()).clusterSpinner, null, null, null, false);
                            // The spinner adapter is notified because clusterNames was changed in
                            // place rather than replaced; a notify is skipped when the adapter is
                            // not an ArrayAdapter.
                            SpinnerAdapter clusterSpinnerAdapter = ((WelneNixPlansBinding) activity.getBinding()).clusterSpinner.getAdapter();
                            ArrayAdapter clusterAdapter = clusterSpinnerAdapter instanceof ArrayAdapter ? (ArrayAdapter) clusterSpinnerAdapter : null;
                            if (clusterAdapter != null) {
                                clusterAdapter.notifyDataSetChanged();
                            }
                        }
                        Region region = geoData.getRegion();
                        // A present region is pinned the same way as the cluster, and only then
                        // are the lower levels looked at.
                        if ((region != null ? region.getName() : null) != null) {
                            ArrayList<String> regionNames = activity.regionNames;
                            regionNames.clear();
                            regionNames.add(geoData.getRegion().getName().toString());
                            activity.regionId = String.valueOf(geoData.getRegion().getGeoId());
                            WelneNixPlansActivity.setSpinnersEnabled(null, ((WelneNixPlansBinding) activity.getBinding()).regionSpinner, null, null, false);
                            SpinnerAdapter regionSpinnerAdapter = ((WelneNixPlansBinding) activity.getBinding()).regionSpinner.getAdapter();
                            ArrayAdapter regionAdapter = regionSpinnerAdapter instanceof ArrayAdapter ? (ArrayAdapter) regionSpinnerAdapter : null;
                            if (regionAdapter != null) {
                                regionAdapter.notifyDataSetChanged();
                            }
                            Area area = geoData.getArea();
                            if ((area != null ? area.getName() : null) != null) {
                                ArrayList<String> areaNames = activity.areaNames;
                                areaNames.clear();
                                areaNames.add(geoData.getArea().getName().toString());
                                activity.areaId = String.valueOf(geoData.getArea().getGeoId());
                                WelneNixPlansActivity.setSpinnersEnabled(null, null, ((WelneNixPlansBinding) activity.getBinding()).areaSpinner, null, false);
                                SpinnerAdapter areaSpinnerAdapter = ((WelneNixPlansBinding) activity.getBinding()).areaSpinner.getAdapter();
                                ArrayAdapter areaAdapter = areaSpinnerAdapter instanceof ArrayAdapter ? (ArrayAdapter) areaSpinnerAdapter : null;
                                if (areaAdapter != null) {
                                    areaAdapter.notifyDataSetChanged();
                                }
                                Dh dh = geoData.getDh();
                                // When all four levels are present every id is set and the method
                                // returns without loading anything. For example, a hierarchy
                                // naming a cluster, a region, an area and a DH fixes all four
                                // spinners.
                                if ((dh != null ? dh.getDhName() : null) != null) {
                                    ArrayList<String> dhNames = activity.dhNames;
                                    dhNames.clear();
                                    dhNames.add(geoData.getDh().getDhName().toString());
                                    activity.dhId = String.valueOf(geoData.getDh().getDhId());
                                    SpinnerAdapter dhSpinnerAdapter = ((WelneNixPlansBinding) activity.getBinding()).dhSpinner.getAdapter();
                                    ArrayAdapter dhAdapter = dhSpinnerAdapter instanceof ArrayAdapter ? (ArrayAdapter) dhSpinnerAdapter : null;
                                    if (dhAdapter != null) {
                                        dhAdapter.notifyDataSetChanged();
                                        return;
                                    }
                                    return;
                                }
                                // With an area but no DH, the DH spinner is passed with true and
                                // the area becomes parentGeo for loadGeoData. geoLevel is left as
                                // it was here.
                                WelneNixPlansActivity.setSpinnersEnabled(null, null, null, ((WelneNixPlansBinding) activity.getBinding()).dhSpinner, true);
                                Area parentArea = geoData.getArea();
                                Long areaGeoId = parentArea != null ? parentArea.getGeoId() : null;
                                activity.parentGeo = new GeoDataModel(null, areaGeoId, "Area");
                                activity.loadGeoData(String.valueOf(activity.parentGeo.getGeoId()));
                                return;
                            }
                            // With a region but no area, geoLevel becomes "Area", so the next list
                            // response fills areas; both loadDhData and loadGeoData get the
                            // region's geo id. For example, a hierarchy with a cluster and a
                            // region but no area pins those two and loads areas and DHs under that
                            // region.
                            WelneNixPlansActivity.setSpinnersEnabled(null, null, ((WelneNixPlansBinding) activity.getBinding()).areaSpinner, null, true);
                            activity.geoLevel = "Area";
                            activity.parentGeo = new GeoDataModel(null, geoData.getRegion().getGeoId(), "Region");
                            Region dhRegion = geoData.getRegion();
                            if (dhRegion != null) {
                                Long regionGeoId = dhRegion.getGeoId();
                                if (regionGeoId != null) {
                                    activity.loadDhData(String.valueOf(regionGeoId.longValue()));
                                }
                            }
                            GeoDataModel loggedGeo = activity.parentGeo;
                            // Logs the parent geo id just before the area load starts.
                            AppUtilsKt.log(String.valueOf(loggedGeo != null ? loggedGeo.getGeoId() : null), "mama");
                            GeoDataModel regionParent = activity.parentGeo;
                            activity.loadGeoData(String.valueOf(regionParent != null ? regionParent.getGeoId() : null));
                            return;
                        }
                        // With no region, geoLevel becomes "Region" and the cluster's geo id is
                        // passed to both loadDhData and loadGeoData, so regions and DHs are
                        // fetched under that cluster.
                        WelneNixPlansActivity.setSpinnersEnabled(null, ((WelneNixPlansBinding) activity.getBinding()).regionSpinner, null, null, true);
                        activity.geoLevel = "Region";
                        Cluster parentCluster = geoData.getCluster();
                        Long clusterGeoId = parentCluster != null ? parentCluster.getGeoId() : null;
                        activity.parentGeo = new GeoDataModel(null, clusterGeoId, "Cluster");
                        Cluster dhCluster = geoData.getCluster();
                        if (dhCluster != null) {
                            Long dhParentId = dhCluster.getGeoId();
                            if (dhParentId != null) {
                                activity.loadDhData(String.valueOf(dhParentId.longValue()));
                            }
                        }
                        GeoDataModel clusterParent = activity.parentGeo;
                        activity.loadGeoData(String.valueOf(clusterParent != null ? clusterParent.getGeoId() : null));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
