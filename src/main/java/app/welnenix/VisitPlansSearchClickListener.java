/*
 * Button handlers for the plans screen. kind 0 opens the new visit plan screen. Any other kind
 * checks that the area, region, cluster and DH ids are all set and a date has been picked, and
 * then starts a market data fetch in the plans view model's scope, which posts to its result
 * LiveData.
 */
package app.welnenix;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansActivity;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansViewModel;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.NewVisitPlanActivity;

import app.util.AppUtilsKt;
import app.util.CoroutineLauncher;
import app.util.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class VisitPlansSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final WelneNixPlansActivity activity;

    public VisitPlansSearchClickListener(WelneNixPlansActivity activity, int kind) {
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
                Navigator.openActivity(activity, NewVisitPlanActivity.class, null, 6);
                return;
            default:
                int i2 = WelneNixPlansActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String value = activity.areaId;
                // The ids are checked in the order area, region, cluster, DH, with value reused
                // for each. A null or empty id shows the "select all" message and stops, so no
                // request is sent with a missing level.
                if (value == null || value.length() == 0 || (value = activity.regionId) == null || value.length() == 0 || (value = activity.clusterId) == null || value.length() == 0 || (value = activity.dhId) == null || value.length() == 0) {
                    String message = activity.getString(R.string.txt_select_all);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.txt_select_all)");
                    AppUtilsKt.showMessage(message);
                    return;
                }
                String date = activity.selectedDate;
                // A missing date returns silently, without a message, even though all the ids are
                // set.
                if (date == null) {
                    return;
                }
                String area_id = activity.areaId;
                String region_id = activity.regionId;
                String cluster_id = activity.clusterId;
                String dh_id = activity.dhId;
                WelneNixPlansViewModel welneNixPlansViewModel = (WelneNixPlansViewModel) activity.getViewModel();
                // The ids are read again after validation and passed with the "yyyy-MM-dd" date
                // that the date listener stored in selectedDate.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(welneNixPlansViewModel), (MutableLiveData) welneNixPlansViewModel.resultLiveData.getValue(), new MarketDataFetchCoroutine(date, area_id, region_id, cluster_id, dh_id, null));
                return;
        }
    }
}
