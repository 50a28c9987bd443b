package app.routes;

import android.widget.TextView;

import androidx.fragment.app.o_2;

import cb.l_2;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.NewVisitPlanActivity;

import app.binding.ActivityNewVisitPlanBinding;
import app.binding.ButtonListBinding;

import db.j_2;
import db.k_2;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ra.i_2;

public final class RouteSelectionHandler extends j_2 implements l_2 {
    public RouteSelectionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        Set set = (Set) o;
        k_2.f("p0", set);
        // The receiver is the fragment that created this handler in initObservers.
        SelectRouteFragment selectRouteFragment = (SelectRouteFragment) this.r;
        x1.a_2 binding = selectRouteFragment.binding;
        k_2.c(binding);
        ButtonListBinding buttonListBinding = (ButtonListBinding) binding;
        // The fragment's action button is enabled only while at least one route is selected.
        boolean hasSelection = !set.isEmpty();
        buttonListBinding.actionButton.setEnabled(hasSelection);
        o_2 activity = selectRouteFragment.L();
        NewVisitPlanActivity newVisitPlanActivity = null;
        // The submit-plan button is changed only when the host is NewVisitPlanActivity; any other
        // host leaves it alone.
        if (activity instanceof NewVisitPlanActivity) {
            newVisitPlanActivity = (NewVisitPlanActivity) activity;
        }
        if (newVisitPlanActivity != null) {
            boolean enabled = !set.isEmpty();
            ((ActivityNewVisitPlanBinding) newVisitPlanActivity.getBinding()).btnSubmitPlan.setEnabled(enabled);
            if (enabled) {
                TextView btnSubmitPlan = ((ActivityNewVisitPlanBinding) newVisitPlanActivity.getBinding()).btnSubmitPlan;
                k_2.e("binding.btnSubmitPlan", btnSubmitPlan);
                TextView tvSubmitPlan = ((ActivityNewVisitPlanBinding) newVisitPlanActivity.getBinding()).tvSubmitPlan;
                k_2.e("binding.tvSubmitPlan", tvSubmitPlan);
                newVisitPlanActivity.applyEnabledStyle(btnSubmitPlan, tvSubmitPlan);
            } else {
                TextView btnSubmitPlan = ((ActivityNewVisitPlanBinding) newVisitPlanActivity.getBinding()).btnSubmitPlan;
                k_2.e("binding.btnSubmitPlan", btnSubmitPlan);
                TextView tvSubmitPlan = ((ActivityNewVisitPlanBinding) newVisitPlanActivity.getBinding()).tvSubmitPlan;
                k_2.e("binding.tvSubmitPlan", tvSubmitPlan);
                // Disabling does not restyle the button, so the gray tint and text colors are set
                // by hand here.
                btnSubmitPlan.getBackground().setTint(b0.a_2.b(newVisitPlanActivity, R.color.gray_lite));
                tvSubmitPlan.setTextColor(b0.a_2.b(newVisitPlanActivity, R.color.gray_lite));
                btnSubmitPlan.setTextColor(b0.a_2.b(newVisitPlanActivity, R.color.black));
            }
        }
        // Rebuild the session's submit list and the selected route ids from the chosen positions.
        AppManager.AppManagerAccess.getInstance().session.getSubmitRouteDataList().clear();
        selectRouteFragment.selectedRouteIds.clear();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            int intValue = ((Number) iterator.next()).intValue();
            List submitRouteDataList = AppManager.AppManagerAccess.getInstance().session.getSubmitRouteDataList();
            // Each position indexes both routes and routeModels, so the two lists must line up and
            // hold that index, or get throws IndexOutOfBoundsException.
            Object route = selectRouteFragment.routes.get(intValue);
            k_2.e("routeList[it]", route);
            submitRouteDataList.add(route);
            // selectedRouteIds is rebuilt in the set's order, and duplicate route ids are kept.
            selectRouteFragment.selectedRouteIds.add(Long.valueOf(selectRouteFragment.routeModels.get(intValue).getRouteId()));
        }
        return i_2.a;
    }
}
