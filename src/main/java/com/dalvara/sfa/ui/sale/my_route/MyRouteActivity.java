/*
 * Builds a screen with a tab strip over a swipeable pager of route pages. createBinding checks
 * that the pager and the tab layout both exist, and initObservers gives the pager its adapter and
 * joins it to the tabs through a mediator fed three localized labels. setTitle fills the back-bar
 * title, and the other hooks are empty.
 */
package com.dalvara.sfa.ui.sale.my_route;

import app.click.ScreenCallback;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseWithBackActivity;
import app.binding.TabsBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalvara.sfa.R;

import routepager.RoutePagerAdapter;

public final class MyRouteActivity extends BaseWithBackActivity<MyRouteViewModel, ViewBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_my_route, null, false);
        // id holds the view being looked up so the exception names the first one missing: if the
        // pager is found but the tab layout is not, id has moved on to tlMyRoute.
        int id = R.id.pagerMyRoute;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pagerMyRoute);
        if (viewPager != null) {
            id = R.id.tlMyRoute;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tlMyRoute);
            if (tabLayout != null) {
                return new TabsBinding((ConstraintLayout) view, viewPager, tabLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initObservers() {
        String[] items = {getString(R.string.today), getString(R.string.tomorrow), getString(R.string.all_retail)};
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // The adapter is built on this activity's fragment manager and lifecycle, so its page
        // fragments follow the activity.
        RoutePagerAdapter pagerAdapter = new RoutePagerAdapter(supportFragmentManager, lifecycle);
        ((TabsBinding)getBinding()).viewPager.setAdapter(pagerAdapter);
        ((TabsBinding)getBinding()).viewPager.setOffscreenPageLimit(1);
        TabsBinding tabsBinding = (TabsBinding)getBinding();
        TabsBinding pagerBinding = (TabsBinding)getBinding();
        // The three labels go to the strategy in tab order: today, tomorrow, all retail.
        ScreenCallback tabConfigurationStrategy = new ScreenCallback(19, items);
        // attach() must come after setAdapter above, because the mediator throws if the pager has
        // no adapter when attached.
        new TabLayoutMediator(tabsBinding.tabLayout, pagerBinding.viewPager, tabConfigurationStrategy).attach();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void setTitle(TextView title) {
        title.setText(this.getString(R.string.menu_title_my_route));
    }
}
