/*
 * Supplies a ViewPager2 with a fixed two pages for one retailer. Each page is a
 * SalesHistoryFragment built from the same retailData and differing only in its type number.
 */
package historypager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import salesHistory.SalesHistoryFragment;

/**
 * Two pages for one retailer: the sales history (type 1) and the withdraw history (type 2).
 */
public final class HistoryPagerAdapter extends FragmentStateAdapter {
    public final RetailDataModel retailData;

    public HistoryPagerAdapter(FragmentManager fm, Lifecycle lifecycle, RetailDataModel retailData) {
        super(fm, lifecycle);
        this.retailData = retailData;
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position 0 gives type 1; any other position, which with two pages can only be 1, gives
        // type 2.
        return SalesHistoryFragment.Factory.newInstance(position == 0 ? 1 : 2, this.retailData);
    }
}
