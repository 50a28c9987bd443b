/*
 * Feeds a two-page ViewPager2. Position 0 becomes an IxsaNoFragment and any other position becomes
 * a RetailerPerformanceFragment, and both get the same RetailDataModel under "ARG_RETAIL_DATA".
 */
package retail.shop;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.retailer.RetailerPerformanceFragment;
import app.ixsano.IxsaNoFragment;

import com.dalvara.sfa.ui.sale.route.RetailDataModel;

public final class RetailPagerAdapter extends FragmentStateAdapter {

    public final RetailDataModel retailData;

    public RetailPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, RetailDataModel mRetailData) {
        super(fragmentManager, lifecycle);
        this.retailData = mRetailData;
    }

    @Override
    public final int getItemCount() {
        // Must match the branches in createFragment: only positions 0 and 1 are requested.
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        // Data goes in through the arguments Bundle, which the system saves, so a recreated
        // fragment still gets it. putParcelable needs RetailDataModel to be Parcelable.
        if (position == 0) {
            int defaultPosition = IxsaNoFragment.DEFAULT_POSITION;
            fragment = new IxsaNoFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("ARG_RETAIL_DATA", this.retailData);
            fragment.setArguments(arguments);
        } else {
            int defaultPosition = RetailerPerformanceFragment.DEFAULT_POSITION;
            fragment = new RetailerPerformanceFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("ARG_RETAIL_DATA", this.retailData);
            fragment.setArguments(arguments);
        }

        return fragment;
    }
}
