/*
 * Turns fetch results, wrapped in a DataResource, into list data for the visit plans screen. kind
 * 0 rebuilds activity.visitPlans from a WelneNixByDateResponse. Any other kind rebuilds
 * activity.dhList and the spinner labels in activity.dhNames from a WelneNixDHResponse. Both
 * branches share the same status handling: a loading status shows progress and returns at once,
 * while a payload or failure hides progress, updates the activity's shared lists in place and then
 * calls activity.refreshList().
 */
package app.welnenix;

import androidx.lifecycle.Observer;

import com.dalvara.sfa.R;
import com.dalvara.sfa.model.market_visit_plans.DHData;
import com.dalvara.sfa.model.market_visit_plans.WelneNixByDateResponse;
import com.dalvara.sfa.model.market_visit_plans.WelneNixDHResponse;
import com.dalvara.sfa.model.market_visit_plans.WelneNixData;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.DHDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansActivity;

import app.api.DataResource;
import app.util.AppUtilsKt;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class VisitPlanDataObserver implements Observer {
    public final int kind;
    public final WelneNixPlansActivity activity;

    public VisitPlanDataObserver(WelneNixPlansActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The status ordinal picks the path. Ordinal 2 only shows progress. Ordinal 1 shows the
     * message and empties the lists. Ordinal 0 reads the payload. Any other ordinal returns with
     * nothing changed and no refresh.
     */
    @Override
    public final void onChanged(Object obj) {
        int tag = this.kind;
        WelneNixPlansActivity activity = this.activity;
        switch (tag) {
            case 0:
                DataResource dataResource = (DataResource) obj;
                int i = WelneNixPlansActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dataResource, "it");
                int ordinal = dataResource.status.ordinal();
                ArrayList visitPlans = activity.visitPlans;
                // The failure branch empties visitPlans, so rows from an earlier fetch are not
                // left on screen after a failed one.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            return;
                        }
                        activity.showProgress(true);
                        return;
                    }
                    activity.hideProgress();
                    String message = dataResource.message;
                    if (message != null) {
                        AppUtilsKt.showMessage(message);
                    }
                    visitPlans.clear();
                } else {
                    activity.hideProgress();
                    Object payload = dataResource.data;
                    // A payload of another type, or a null data list, leaves visitPlans exactly as
                    // it was, but refreshList still runs below.
                    WelneNixByDateResponse welneNixByDateResponse = payload instanceof WelneNixByDateResponse ? (WelneNixByDateResponse) payload : null;
                    if (welneNixByDateResponse != null) {
                        List<WelneNixData> data = welneNixByDateResponse.getData();
                        if (data != null) {
                            // The list is cleared only once a non-null data list is in hand, so
                            // each fetch fully replaces the earlier rows instead of adding to
                            // them.
                            visitPlans.clear();
                            // Because data is a List, collectionSizeOrDefault returns its exact
                            // size, so the buffer is sized once; the 10 only applies to
                            // non-collection iterables.
                            ArrayList models = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                            Iterator<WelneNixData> it = data.iterator();
                            while (it.hasNext()) {
                                models.add(it.next().toDataModel());
                            }
                            visitPlans.addAll(models);
                        }
                    }
                }
                // This is reached after a payload or a failure, never after a loading status,
                // because that path has already returned.
                activity.refreshList();
                return;
            default:
                DataResource dhResource = (DataResource) obj;
                int i2 = WelneNixPlansActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dhResource, "it");
                int dhOrdinal = dhResource.status.ordinal();
                ArrayList dhList = activity.dhList;
                if (dhOrdinal != 0) {
                    if (dhOrdinal != 1) {
                        if (dhOrdinal != 2) {
                            return;
                        }
                        activity.showProgress(true);
                        return;
                    }
                    activity.hideProgress();
                    String dhMessage = dhResource.message;
                    if (dhMessage != null) {
                        AppUtilsKt.showMessage(dhMessage);
                    }
                    // On failure dhNames keeps only the title string, so the DH spinner offers no
                    // stale names from an earlier fetch.
                    dhList.clear();
                    ArrayList staleNames = activity.dhNames;
                    staleNames.clear();
                    staleNames.add(activity.getString(R.string.spinner_title_dh));
                } else {
                    activity.hideProgress();
                    Object dhPayload = dhResource.data;
                    WelneNixDHResponse welneNixDHResponse = dhPayload instanceof WelneNixDHResponse ? (WelneNixDHResponse) dhPayload : null;
                    if (welneNixDHResponse != null) {
                        List<DHData> dhData = welneNixDHResponse.getData();
                        if (dhData != null) {
                            dhList.clear();
                            ArrayList dhModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(dhData, 10));
                            Iterator<DHData> it2 = dhData.iterator();
                            while (it2.hasNext()) {
                                dhModels.add(it2.next().toDataModel());
                            }
                            dhList.addAll(dhModels);
                            // dhNames is rebuilt from dhList after dhList is filled, with the
                            // title at index 0. As a result dhNames[n + 1] labels dhList[n]; for
                            // example, three DH records give four entries in dhNames.
                            ArrayList dhNames = activity.dhNames;
                            dhNames.clear();
                            dhNames.add(activity.getString(R.string.spinner_title_dh));
                            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(dhList, 10));
                            Iterator it3 = dhList.iterator();
                            while (it3.hasNext()) {
                                names.add(((DHDataModel) it3.next()).getDhName());
                            }
                            dhNames.addAll(names);
                        }
                    }
                }
                activity.refreshList();
                return;
        }
    }
}
