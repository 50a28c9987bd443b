/*
 * ViewPager2 adapter that reports a single page. It builds a new TodayGaActivity fragment for
 * position 0 and a DashboardTabFragment for any other position.
 */
package dashboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import tab.DashboardTabFragment;

import app.gareport.TodayGaActivity;

public final class DashboardPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            int defaultFlag = TodayGaActivity.DEFAULT_FLAG;
            return new TodayGaActivity();
        }
        int defaultPosition = DashboardTabFragment.DEFAULT_POSITION;
        return new DashboardTabFragment();
    }

    /**
     * FragmentStateAdapter ties the page fragments to this manager and lifecycle and restores
     * their saved state.
     */
    public DashboardPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }
}
