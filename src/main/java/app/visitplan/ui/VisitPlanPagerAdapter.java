/*
 * Supplies the three pages of the new visit plan pager: market selection, route selection and plan
 * submission. The route and submit fragments are created once, together with the adapter, and the
 * same instances are returned on every request. The market page is built anew on each call.
 */
package app.visitplan.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import market.select.SelectMarketFragment;

import app.routes.SelectRouteFragment;

import app.submitplan.SubmitPlanFragment;

public final class VisitPlanPagerAdapter extends FragmentStateAdapter {
    public final SelectRouteFragment secondTab = new SelectRouteFragment();
    public final SubmitPlanFragment thirdTab = new SubmitPlanFragment();
    // The same fragments under the names NewVisitPlanActivity uses.
    public final SelectRouteFragment selectRouteFragment = secondTab;
    public final SubmitPlanFragment submitPlanFragment = thirdTab;

    public VisitPlanPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return 3;
    }

    @Override
    public final Fragment createFragment(int i) {
        // Any position other than 0 or 1 gets the submit fragment, so position 2 is the third tab.
        if (i == 0) {
            int position = SelectMarketFragment.DEFAULT_POSITION;
            return new SelectMarketFragment();
        } else if (i != 1) {
            return this.thirdTab;
        } else {
            return this.secondTab;
        }
    }
}
