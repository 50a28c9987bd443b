/*
 * Serves as the selection-changed callback for the route list: a function reference bound to a
 * SelectRouteFragment receiver and invoked with the set of selected row positions. It enables the
 * fragment's action button only when the set is non-empty. When the host activity is a
 * NewVisitPlanActivity, it also enables and restyles that activity's submit button, or disables it
 * and greys it out. It then rebuilds the shared session submit list and the fragment's
 * selectedRouteIds from the positions.
 */
package app.routes;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.NewVisitPlanActivity;

import app.binding.ActivityNewVisitPlanBinding;
import app.binding.ButtonListBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class RouteSelectionHandler extends FunctionReferenceImpl implements Function1 {
    public RouteSelectionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // invoke depends on the receiver given here being a SelectRouteFragment, or its cast
        // throws ClassCastException; the fragment passes arity 1 and itself.
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        Set set = (Set) o;
        Intrinsics.checkNotNullParameter(set, "p0");
        SelectRouteFragment selectRouteFragment = (SelectRouteFragment) this.receiver;
        androidx.viewbinding.ViewBinding binding = selectRouteFragment.binding;
        // Throws if the fragment's view binding is null, so this must only run while the
        // fragment's view exists; requireActivity below likewise throws if the fragment is not
        // attached.
        Intrinsics.checkNotNull(binding);
        ButtonListBinding buttonListBinding = (ButtonListBinding) binding;
        boolean hasSelection = !set.isEmpty();
        buttonListBinding.actionButton.setEnabled(hasSelection);
        FragmentActivity activity = selectRouteFragment.requireActivity();
        NewVisitPlanActivity newVisitPlanActivity = null;
        if (activity instanceof NewVisitPlanActivity) {
            newVisitPlanActivity = (NewVisitPlanActivity) activity;
        }
        if (newVisitPlanActivity != null) {
            boolean enabled = !set.isEmpty();
            ((ActivityNewVisitPlanBinding) newVisitPlanActivity.getBinding()).btnSubmitPlan.setEnabled(enabled);
            // The enabled state uses the activity's own style helper; the disabled state tints the
            // button background and the label grey and sets the button text black.
            if (enabled) {
                TextView btnSubmitPlan = ((ActivityNewVisitPlanBinding) newVisitPlanActivity.getBinding()).btnSubmitPlan;
                Intrinsics.checkNotNullExpressionValue(btnSubmitPlan, "binding.btnSubmitPlan");
                TextView tvSubmitPlan = ((ActivityNewVisitPlanBinding) newVisitPlanActivity.getBinding()).tvSubmitPlan;
                Intrinsics.checkNotNullExpressionValue(tvSubmitPlan, "binding.tvSubmitPlan");
                newVisitPlanActivity.applyEnabledStyle(btnSubmitPlan, tvSubmitPlan);
            } else {
                TextView btnSubmitPlan = ((ActivityNewVisitPlanBinding) newVisitPlanActivity.getBinding()).btnSubmitPlan;
                Intrinsics.checkNotNullExpressionValue(btnSubmitPlan, "binding.btnSubmitPlan");
                TextView tvSubmitPlan = ((ActivityNewVisitPlanBinding) newVisitPlanActivity.getBinding()).tvSubmitPlan;
                Intrinsics.checkNotNullExpressionValue(tvSubmitPlan, "binding.tvSubmitPlan");
                btnSubmitPlan.getBackground().setTint(androidx.core.content.ContextCompat.getColor(newVisitPlanActivity, R.color.gray_lite));
                tvSubmitPlan.setTextColor(androidx.core.content.ContextCompat.getColor(newVisitPlanActivity, R.color.gray_lite));
                btnSubmitPlan.setTextColor(androidx.core.content.ContextCompat.getColor(newVisitPlanActivity, R.color.black));
            }
        }
        // Rebuild the session's submit list and the selected route ids from the chosen positions.
        AppManager.AppManagerAccess.getInstance().session.getSubmitRouteDataList().clear();
        // Both lists are cleared first, so each call replaces the previous selection instead of
        // appending to it.
        selectRouteFragment.selectedRouteIds.clear();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            // Each position indexes both routes and routeModels, so the two lists must stay
            // aligned; for the set {3, 0}, the submit list gets routes[3] then routes[0], and
            // selectedRouteIds gets the route ids at the same indices, in the set's iteration
            // order. A position past the end of either list throws IndexOutOfBoundsException.
            int intValue = ((Number) iterator.next()).intValue();
            List submitRouteDataList = AppManager.AppManagerAccess.getInstance().session.getSubmitRouteDataList();
            Object route = selectRouteFragment.routes.get(intValue);
            Intrinsics.checkNotNullExpressionValue(route, "routeList[it]");
            submitRouteDataList.add(route);
            selectRouteFragment.selectedRouteIds.add(Long.valueOf(selectRouteFragment.routeModels.get(intValue).getRouteId()));
        }
        return Unit.INSTANCE;
    }
}
