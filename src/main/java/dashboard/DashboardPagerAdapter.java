package dashboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import tab.DashboardTabFragment;

import today.TodayGaActivity;

public final class DashboardPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int b() {
        return 1;
    }

    /**
     * Position 0 gives TodayGaActivity; every other position gives a new DashboardTabFragment.
     */
    @Override
    public final Fragment o(int position) {
        if (position == 0) {
            int defaultFlag = TodayGaActivity.DEFAULT_FLAG;
            return new TodayGaActivity();
        }
        int defaultPosition = DashboardTabFragment.DEFAULT_POSITION;
        return new DashboardTabFragment();
    }

    /**
     * Fragments are created per position and tied to the given lifecycle.
     */
    public DashboardPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }
}
