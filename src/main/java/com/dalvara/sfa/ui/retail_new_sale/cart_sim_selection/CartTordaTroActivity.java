/*
 * Lets the user pick cart SIMs on two tabs, range selection and multiple selection, in a
 * ViewPager2 linked to a TabLayout. initListeners collects the SIMs from the DSR_SIM_LIST extra
 * into cartSims. initObservers hands that list to the pager adapter, links the tabs and opens the
 * multiple-selection tab when the session's selection type is MULTIPLE. CartSimActivity sets that
 * type from its cart data.
 */
package com.dalvara.sfa.ui.retail_new_sale.cart_sim_selection;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseWithBackActivity;
import app.binding.TabPagerBinding;
import app.util.ViewUtils;
import torvino.SimStockPagerAdapter;
import stock.TabConfigurator;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel;

import sim.SimSelectionType;

import java.util.ArrayList;

/**
 * The view model adds nothing, so the work happens in the activity hooks.
 */
public final class CartTordaTroActivity extends BaseWithBackActivity<CartTordaTroVM, TabPagerBinding> {
    public static final int classInitTrigger = 0;
    /**
     * SIMs from the DSR_SIM_LIST extra, handed to the pager adapter in initObservers.
     */
    public final ArrayList<CartSimModel> cartSims = new ArrayList<>();

    @Override
    public final void initData() {

    }

    // Inflates the layout and binds its views, failing with the id of the first missing view.
    @Override
    public final TabPagerBinding createBinding() {
        // Fails with the name of the first missing view, either the pager or the tab layout; the
        // root must be a ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_cart_sim_selection, null, false);
        int id = R.id.pagerTordaTro;
        ViewPager2 pager = (ViewPager2) ViewUtils.findChildViewById(view, R.id.pagerTordaTro);
        if (pager != null) {
            id = R.id.tlTordaTro;
            TabLayout tabs = (TabLayout) ViewUtils.findChildViewById(view, R.id.tlTordaTro);
            if (tabs != null) {
                return new TabPagerBinding((ConstraintLayout) view, pager, tabs);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {


        // API 33 and later use the typed getParcelableArrayListExtra; older versions use the
        // untyped one. A missing extra leaves cartSims unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ArrayList simListExtra = getIntent().getParcelableArrayListExtra("DSR_SIM_LIST", CartSimModel.class);

            if (simListExtra != null) {
                cartSims.addAll(simListExtra);
            }

        } else {
            ArrayList listFromBundle = getIntent().getParcelableArrayListExtra("DSR_SIM_LIST");
            if (listFromBundle != null) {
                cartSims.addAll(listFromBundle);
            }
        }

    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initObservers() {
        // Title order matches page order: index 0 is range selection and index 1 is multiple
        // selection.
        String[] tabTitles = new String[]{getString(R.string.range_selection),getString(R.string.multiple_selection)};
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // The adapter receives cartSims as it stands when this hook runs.
        SimStockPagerAdapter adapter = new SimStockPagerAdapter(supportFragmentManager,lifecycle,cartSims);

        ((TabPagerBinding) getBinding()).pager.setAdapter(adapter);
        ((TabPagerBinding) getBinding()).pager.setOffscreenPageLimit(1);
        TabLayout tabs = ((TabPagerBinding) getBinding()).tabs;
        ViewPager2 pager = ((TabPagerBinding) getBinding()).pager;
        TabConfigurator tabConfigurator = new TabConfigurator(3,tabTitles);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabs,pager,tabConfigurator);
        // attach must follow setAdapter, because TabLayoutMediator throws IllegalStateException
        // when the ViewPager2 has no adapter.
        tabLayoutMediator.attach();

        // Opens page 1, multiple selection, when the session type is MULTIPLE; otherwise the pager
        // stays on page 0, range selection.
        if (AppManager.Companion.getInstance().session.getTordaTroType()== SimSelectionType.MULTIPLE){
            ((TabPagerBinding) getBinding()).pager.setCurrentItem(1);
        }
    }
    @Override
    public final void setTitle(TextView textView) {
            textView.setText(getString(R.string.retail_point));
    }



}
