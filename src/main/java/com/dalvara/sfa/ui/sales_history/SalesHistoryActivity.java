/*
 * Shows a retail point's history in two tabs over a pager. initListeners reads the shop record
 * from the launching intent into retailData. initObservers then builds the pager adapter from that
 * record and joins the pager to the tabs with two localized labels. initObservers needs retailData
 * set first: if it is still null, no adapter or tabs are set up and the pager stays empty.
 * createBinding fails fast, naming whichever of the pager or tab layout is missing.
 */
package com.dalvara.sfa.ui.sales_history;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseWithBackActivity;
import app.binding.PagerHostBinding;
import app.profile.IntentExtrasKt;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import historypager.HistoryPagerAdapter;

import stock.TabConfigurator;

public final class SalesHistoryActivity extends BaseWithBackActivity<SalesHistoryViewModel, ViewBinding> {
    /**
     * Null until initListeners reads it, and it stays null if the intent carries no shop data.
     */
    public RetailDataModel retailData;
    public static final int DEFAULT_VALUE = 0;
    // Read by stock.TabConfigurator (a class-initialization read).
    public static final int classInitTrigger = 0;


    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_sales_history, null, false);
        // id holds the lookup in progress, so the exception names the view that is actually
        // missing: if the pager is found but the tabs are not, the message names tlSalesHistory.
        int id = R.id.pagerSalesHistory;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pagerSalesHistory);
        if (pager != null) {
            id = R.id.tlSalesHistory;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.tlSalesHistory);
            if (tabs != null) {
                return new PagerHostBinding((ConstraintLayout) view, pager, tabs);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initObservers() {
        String[] items = {getString(R.string.sales_history),getString(R.string.withdraw_history)};
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();


        // Copied into a local so the null check and the adapter use the same value.
        RetailDataModel retailData = this.retailData;
        if (retailData != null) {
            HistoryPagerAdapter pagerAdapter = new HistoryPagerAdapter(supportFragmentManager, lifecycle, retailData);
            ((PagerHostBinding) getBinding()).pager.setAdapter(pagerAdapter);
            ((PagerHostBinding) getBinding()).pager.setOffscreenPageLimit(1);
            PagerHostBinding pagerHostBinding = (PagerHostBinding) getBinding();
            PagerHostBinding pagerBinding = (PagerHostBinding) getBinding();
            // Two labels for two tabs, sales history then withdraw history, go to the configurator
            // in that order.
            TabConfigurator tabConfigurator = new TabConfigurator(5, items);
            // Must follow setAdapter, because the mediator throws if the pager has no adapter when
            // attached.
            new TabLayoutMediator(pagerHostBinding.tabs, pagerBinding.pager, tabConfigurator).attach();
        }
    }

    @Override
    public final void initListeners() {
        // From API 33 the read goes through IntentExtrasKt.getShopData. Below that, the older
        // untyped getParcelableExtra under the key "SHOP_DATA" is used, and either result is cast
        // to RetailDataModel.
        this.retailData = (RetailDataModel) (Build.VERSION.SDK_INT >= 33 ? IntentExtrasKt.getShopData(getIntent()) : getIntent().getParcelableExtra("SHOP_DATA"));
    }

    @Override
    public final void setTitle(TextView title) {
        title.setText(getString(R.string.retail_point));
    }

}
