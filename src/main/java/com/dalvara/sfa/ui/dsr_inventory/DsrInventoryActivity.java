/*
 * Shows a tabbed screen: a ViewPager2 whose pages come from StockPagerAdapter, with a TabLayout
 * kept in step by a TabLayoutMediator. createBinding inflates the layout and fails at once if
 * either view is absent. initObservers relies on that binding to attach the adapter and three
 * string-resource tab titles.
 */
package com.dalvara.sfa.ui.dsr_inventory;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalvara.sfa.R;

import app.base.BaseWithBackActivity;
import app.binding.PagerTabBinding;
import stock.StockPagerAdapter;
import stock.TabConfigurator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsrInventoryActivity extends BaseWithBackActivity<DsrInventoryViewModel, ViewBinding> {
    public static final int DEFAULT_INDEX = 0;
    // Read by stock.TabConfigurator (a class-initialization read).
    public static final int classInitTrigger = 0;

    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached; the root is later cast to ConstraintLayout, so
        // the layout's root must be one.
        final View inflate = getLayoutInflater().inflate(R.layout.activity_dsr_inventory, null, false);
        // Holds the id being looked up, so the exception names the first view not found; with the
        // pager present but the tabs absent it names tlDsrInventory.
        int missingId = R.id.pagerDsrInventory;
        final ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.pagerDsrInventory);
        if (viewPager2 != null) {
            missingId = R.id.tlDsrInventory;
            final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tlDsrInventory);
            if (tabLayout != null) {
                return new PagerTabBinding((ConstraintLayout) inflate, viewPager2, tabLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initObservers() {
        final String[] array2;
        // Three titles, in the order they are handed to TabConfigurator along with the pager.
        final String[] array = array2 = new String[3];
        array2[0] = this.getString(R.string.my_stock);
        array2[1] = this.getString(R.string.receive_stock);
        array2[2] = this.getString(R.string.return_stock);
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        final Lifecycle lifecycle = this.getLifecycle();
        ((PagerTabBinding) this.getBinding()).pager.setAdapter(new StockPagerAdapter(supportFragmentManager, lifecycle));
        ((PagerTabBinding) this.getBinding()).pager.setOffscreenPageLimit(1);
        final PagerTabBinding pagerTabBinding = (PagerTabBinding) this.getBinding();
        final PagerTabBinding pagerTabBinding2 = (PagerTabBinding) this.getBinding();
        // attach() must follow setAdapter, because TabLayoutMediator throws an
        // IllegalStateException when the pager has no adapter yet.
        new TabLayoutMediator(pagerTabBinding.tabs, pagerTabBinding2.pager, new TabConfigurator(0, array)).attach();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void setTitle(final TextView textView) {
        textView.setText(this.getString(R.string.dsr_inventory));
    }
}
