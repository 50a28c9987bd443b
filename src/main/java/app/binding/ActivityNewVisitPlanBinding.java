/*
 * Keeps the new visit plan screen's views as final fields, each set once from a constructor
 * argument with no lookup or check. A null argument therefore stays null in its field for the life
 * of the binding.
 */
package app.binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_new_visit_plan.
 */
public final class ActivityNewVisitPlanBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnSelectMarket;
    public final TextView btnSelectRoute;
    public final TextView btnSubmitPlan;
    public final ViewPager2 pagerNewVisitPlan;
    public final TextView tvSelectMarket;
    public final TextView tvSelectRoute;
    public final TextView tvSubmitPlan;

    public ActivityNewVisitPlanBinding(ConstraintLayout root, TextView btnSelectMarket, TextView btnSelectRoute, TextView btnSubmitPlan, ViewPager2 pagerNewVisitPlan, TextView tvSelectMarket, TextView tvSelectRoute, TextView tvSubmitPlan) {
        this.root = root;
        this.btnSelectMarket = btnSelectMarket;
        this.btnSelectRoute = btnSelectRoute;
        this.btnSubmitPlan = btnSubmitPlan;
        this.pagerNewVisitPlan = pagerNewVisitPlan;
        this.tvSelectMarket = tvSelectMarket;
        this.tvSelectRoute = tvSelectRoute;
        this.tvSubmitPlan = tvSubmitPlan;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, which an interface override
     * allows. Callers can use the root's ConstraintLayout methods without a cast, while code typed
     * as ViewBinding still sees a View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
