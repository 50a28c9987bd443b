/*
 * Shows a two-tab report screen. createBinding inflates the layout, requires the pager and the tab
 * strip, and wraps them in a TabHostBinding. initObservers gives the pager a
 * DashboardPagerAdapter, turns off swiping, links tabs to pages with TabLayoutMediator, and then
 * disables the second tab. setTitle fills the title from a string resource.
 */
package com.dalvara.sfa.ui.report;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import app.util.ViewUtils;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalvara.sfa.R;

import dashboard.DashboardPagerAdapter;
import app.base.BaseWithBackActivity;
import app.binding.TabHostBinding;
import kotlin.jvm.internal.Intrinsics;
import stock.TabConfigurator;

public final class ReportActivity extends BaseWithBackActivity<ReportViewModel, ViewBinding> {

    @Override
    public final void setTitle(TextView title) {
        title.setText(getString(R.string.report));
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater()
                .inflate(
                        R.layout.activity_report,
                        null,
                        false
                );
        // As in the dashboard binding, id follows the view being checked. A missing pager yields
        // pagerReport in the message, and a missing tab strip yields tlReport.
        int id = R.id.pagerReport;
        ViewPager2 pager = (ViewPager2) ViewUtils.findChildViewById(inflate, R.id.pagerReport);
        if (pager != null) {
            id = R.id.tlReport;
            TabLayout tab = (TabLayout) ViewUtils.findChildViewById(inflate, R.id.tlReport);
            if (tab != null) {
                return new TabHostBinding((ConstraintLayout) inflate, pager, tab);
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initObservers() {
        // Tab titles are taken by position, so index 0 labels the first page and index 1 the
        // second.
        String[] tabText = new String[]{
                getString(R.string.ga_report),
                getString(R.string.c2c_report)
        };

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Each check throws at once if the framework returned null, before the adapter is built
        // from it.
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        ((TabHostBinding) getBinding())
                .pager
                .setAdapter(
                        new DashboardPagerAdapter(supportFragmentManager, lifecycle)
                );
        ((TabHostBinding) getBinding()).pager.setUserInputEnabled(false);
        // With swiping off, pages change only through the tabs linked here. attach() fills the
        // TabLayout from the adapter, so the tab lookups below must come after it.
        new TabLayoutMediator(
                ((TabHostBinding) getBinding()).tabs,
                ((TabHostBinding) getBinding()).pager,
                new TabConfigurator(2, tabText)
        )
                .attach();

        // The second tab stays visible but cannot be selected
        View tabView = null;
        // getTabAt(1) is null when fewer than two tabs exist; the null checks then skip the change
        // without error.
        TabLayout.Tab tab = ((TabHostBinding) getBinding()).tabs.getTabAt(1);
        if (tab != null) {
            tabView = tab.view;
        }
        if (tabView != null) {
            tabView.setEnabled(false);
        }
        tabView = null;
        // The tab is looked up again, so the clickable change has its own null check.
        tab = ((TabHostBinding) getBinding()).tabs.getTabAt(1);
        if (tab != null) {
            tabView = tab.view;
        }
        if (tabView != null) {
            tabView.setClickable(false);
        }
    }

    public static final int DEFAULT_TAB = 0;
}
