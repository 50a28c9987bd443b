/*
 * Supplies the pages for a ViewPager2 over SIM stock. Page 0 is a SimRangeSelectionFragment and
 * page 1 a TordaTroFragment, and each is built with the adapter's stock list stored in its
 * arguments under ARG_SIM_STOCK.
 */
package torvino;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.tordatro.ui.SimRangeSelectionFragment;

import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import ui.retail.simselect.TordaTroFragment;

public final class SimStockPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<CartSimModel> stockList;

    public SimStockPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList<CartSimModel> stockList) {
        super(fragmentManager, lifecycle);
        // A null list is rejected here by the Kotlin null check, before any page is built.
        Intrinsics.checkNotNullParameter(stockList, "simStockList");
        this.stockList = stockList;
    }

    @Override
    public final Fragment createFragment(int i) {
        ArrayList<CartSimModel> stockList = this.stockList;
        Fragment fragment;
        // Only position 0 gets the range selection page. Every other position, which with a count
        // of 2 means position 1, gets TordaTroFragment.
        if (i == 0) {
            int initialCount = SimRangeSelectionFragment.initialCount;
            Intrinsics.checkNotNullParameter(stockList, "simStockList");
            fragment = new SimRangeSelectionFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("ARG_SIM_STOCK", stockList);
            fragment.setArguments(bundle);
        } else {
            int initialCount = TordaTroFragment.initialCount;
            Intrinsics.checkNotNullParameter(stockList, "simStockList");
            fragment = new TordaTroFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("ARG_SIM_STOCK", stockList);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // The page count is fixed at two whatever the size of the list, even when it is empty.
        return 2;
    }
}
