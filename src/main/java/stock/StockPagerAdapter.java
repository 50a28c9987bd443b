/*
 * Supplies three inventory pages to a pager, mapping each position to an inventory view type and
 * building a fresh fragment for it through the fragment's factory.
 */
package stock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import stock.InventoryViewType;
import dsr.observer.DsrInventoryFragment;

public final class StockPagerAdapter extends FragmentStateAdapter {

    @Override
    public final int getItemCount() {
        // Must match the positions handled in createFragment.
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        InventoryViewType type;
        // The static field reads make sure the fragment class is initialized
        if (position != 0) {
            if (position != 1) {
                int trigger = DsrInventoryFragment.classInitTrigger;
                type = InventoryViewType.RETURN_STOCK;
            } else {
                int trigger = DsrInventoryFragment.classInitTrigger;
                type = InventoryViewType.RECEIVE_STOCK;
            }
        } else {
            int trigger = DsrInventoryFragment.classInitTrigger;
            type = InventoryViewType.MY_STOCK;
        }
        // A new instance is returned on every call.
        return DsrInventoryFragment.Factory.newInstance(type);
    }

    public StockPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }
}
