/*
 * Runs a three-step new-visit-plan screen (market, route, submit) on a ViewPager2 that the user
 * cannot swipe, so pages change only through showMarketTab, showRouteTab and showSubmitTab. The
 * select-market step fills the public state fields (dhId, dhName, the geo ids, parentGeoName and
 * selectedRouteIds). Each show method copies those fields into that page's fragment and then moves
 * the pager, so the fields must be set before the matching show call. The step buttons also carry
 * the forward path: the submit button gets its listener when the route step opens, and the route
 * button gets its listener when the submit step opens.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan;

import app.click.ScreenClickListener;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseWithBackActivity;
import app.binding.ActivityNewVisitPlanBinding;
import app.routes.SelectRouteFragment;
import app.submitplan.SubmitPlanFragment;
import app.visitplan.ui.VisitPlanClickListener;
import app.visitplan.ui.VisitPlanPagerAdapter;

import com.dalvara.sfa.R;

import java.util.ArrayList;
import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;

/**
 * The binding type parameter is the generic ViewBinding, so every access casts getBinding() to the
 * ActivityNewVisitPlanBinding that createBinding returns.
 */
public final class NewVisitPlanActivity extends BaseWithBackActivity<NewVisitPlanViewModel, ViewBinding> {

    /**
     * Page index of the market step; the route step is DEFAULT_POSITION + 1 and the submit step is
     * DEFAULT_POSITION + 2, matching the page order of VisitPlanPagerAdapter.
     */
    public static final int DEFAULT_POSITION = 0;

    public VisitPlanPagerAdapter pagerAdapter;

    /**
     * These start as 0 and "", so a show method called before any selection passes these defaults
     * on to the fragments.
     */
    public Long dhId = 0L;
    public String dhName = "";
    /**
     * Set by the select-market step together with dhId: the geo ids above the DH and the visit date
     * (yyyy-MM-dd).
     */
    public Long clusterId = 0L;
    public Long regionId = 0L;
    public Long areaId = 0L;
    public String parentGeoName;
    public boolean dhSelected;
    /**
     * A single list instance for the whole screen; showRouteTab and showSubmitTab hand this same
     * reference to both fragments, so a change made on one page is seen on the other.
     */
    public final ArrayList<Long> selectedRouteIds = new ArrayList<>();
    public boolean resetRoutes;

    public Long dsrCount = 0L;
    public Long visitCount = 0L;
    public Long routeCount = 0L;

    public String remark;


    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates with no parent and without attaching, so the root view is built on its own and
        // later set as the activity content through the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_new_visit_plan, null, false);
        // id of the view that is looked up next, reported if it is missing
        int missingId = R.id.btnSelectMarket;
        TextView btnSelectMarket = (TextView) ViewBindings.findChildViewById(view, R.id.btnSelectMarket);
        if (btnSelectMarket != null) {
            missingId = R.id.btnSelectRoute;
            TextView btnSelectRoute = (TextView) ViewBindings.findChildViewById(view, R.id.btnSelectRoute);
            if (btnSelectRoute != null) {
                missingId = R.id.btnSubmitPlan;
                TextView btnSubmitPlan = (TextView) ViewBindings.findChildViewById(view, R.id.btnSubmitPlan);
                if (btnSubmitPlan != null) {
                    missingId = R.id.guidelineCenter;
                    // The four guidelines and topBarView are only checked for presence; they are
                    // not stored in the binding.
                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineCenter) != null) {
                        missingId = R.id.guidelineLeft;
                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineLeft) != null) {
                            missingId = R.id.guidelineRight;
                            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineRight) != null) {
                                missingId = R.id.guidelineTop;
                                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineTop) != null) {
                                    missingId = R.id.pagerNewVisitPlan;
                                    ViewPager2 pagerNewVisitPlan = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pagerNewVisitPlan);
                                    if (pagerNewVisitPlan != null) {
                                        missingId = R.id.topBarView;
                                        if (ViewBindings.findChildViewById(view, R.id.topBarView) != null) {
                                            missingId = R.id.tvSelectMarket;
                                            TextView tvSelectMarket = (TextView) ViewBindings.findChildViewById(view, R.id.tvSelectMarket);
                                            if (tvSelectMarket != null) {
                                                missingId = R.id.tvSelectRoute;
                                                TextView tvSelectRoute = (TextView) ViewBindings.findChildViewById(view, R.id.tvSelectRoute);
                                                if (tvSelectRoute != null) {
                                                    missingId = R.id.tvSubmitPlan;
                                                    TextView tvSubmitPlan = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubmitPlan);
                                                    if (tvSubmitPlan != null) {
                                                        // Reached only when every lookup above found its
                                                        // view; the root is cast to ConstraintLayout, so the
                                                        // layout's root must be one.
                                                        return new ActivityNewVisitPlanBinding((ConstraintLayout) view,
                                                                btnSelectMarket, btnSelectRoute, btnSubmitPlan,
                                                                pagerNewVisitPlan, tvSelectMarket, tvSelectRoute,
                                                                tvSubmitPlan);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId always holds the id of the first lookup that returned null. For example, if
        // btnSelectRoute is absent, the message names btnSelectRoute's resource and the later
        // views are never looked up.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setTitle(TextView tvTopTitle) {
        tvTopTitle.setText(getString(R.string.market_visit_title));
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initObservers() {

        // The adapter is created here, so it stays null until this runs; the show methods check
        // for that before touching its fragments. With user input disabled below, the pages can
        // change only by setCurrentItem.
        pagerAdapter = new VisitPlanPagerAdapter(getSupportFragmentManager(), getLifecycle());

        ((ActivityNewVisitPlanBinding) getBinding()).pagerNewVisitPlan.setAdapter(pagerAdapter);

        ((ActivityNewVisitPlanBinding) getBinding()).pagerNewVisitPlan.setUserInputEnabled(false);


        ((ActivityNewVisitPlanBinding) getBinding()).btnSelectMarket.setOnClickListener(new VisitPlanClickListener(this, 0));

        ((ActivityNewVisitPlanBinding) getBinding()).btnSelectMarket.setText(getString(R.string.one));
        ((ActivityNewVisitPlanBinding) getBinding()).btnSelectRoute.setText(getString(R.string.two));
        ((ActivityNewVisitPlanBinding) getBinding()).btnSubmitPlan.setText(getString(R.string.three));


    }

    /**
     * Tints the tab's background green, its own text white, and the step label under it black.
     * Nothing in this class restores these colours, so tabs already highlighted stay marked when
     * the user moves back.
     */
    public final void highlightTab(@NonNull TextView tab, @NonNull TextView text) {

        tab.getBackground().setTint(ContextCompat.getColor(this, R.color.green));
        text.setTextColor(ContextCompat.getColor(this, R.color.black));
        tab.setTextColor(ContextCompat.getColor(this, R.color.white));

    }

    /**
     * Disables the route button so it cannot be used to jump ahead from the market step; only
     * showSubmitTab enables it again.
     */
    public final void showMarketTab() {

        ((ActivityNewVisitPlanBinding) getBinding()).btnSelectRoute.setEnabled(false);

        TextView tab = ((ActivityNewVisitPlanBinding) getBinding()).btnSelectMarket;
        TextView text = ((ActivityNewVisitPlanBinding) getBinding()).tvSelectMarket;

        highlightTab(tab, text);

        ((ActivityNewVisitPlanBinding) getBinding()).pagerNewVisitPlan.setCurrentItem(DEFAULT_POSITION);

    }

    /**
     * Pushes the chosen DH and the shared route list into the route fragment, then shows page 1.
     * The submit button gets its listener here, so it does nothing until this step has been
     * reached once.
     */
    public final void showRouteTab() {

        ((ActivityNewVisitPlanBinding) getBinding()).btnSubmitPlan.setOnClickListener(new ScreenClickListener(8, this));

        TextView tab = ((ActivityNewVisitPlanBinding) getBinding()).btnSelectRoute;
        TextView text = ((ActivityNewVisitPlanBinding) getBinding()).tvSelectRoute;

        highlightTab(tab, text);

        VisitPlanPagerAdapter pagerAdapter = this.pagerAdapter;

        // If the adapter does not exist yet, the fragment gets no data but the pager still moves.
        if (pagerAdapter != null) {

            SelectRouteFragment selectRouteFragment = pagerAdapter.selectRouteFragment;
            selectRouteFragment.selectedRouteId = dhId;
            selectRouteFragment.dhName = dhName;
            selectRouteFragment.selectedRouteIds = selectedRouteIds;
            // Clearing initialized makes the route fragment treat its data as not yet loaded.
            // Nothing in this class resets resetRoutes, so after onGeoSelectionChanged has run
            // once, every later call also clears the flag.
            if (resetRoutes) {
                selectRouteFragment.initialized = false;
            }
        }

        ((ActivityNewVisitPlanBinding) getBinding()).pagerNewVisitPlan.setCurrentItem(DEFAULT_POSITION + 1);

    }


    /**
     * Enables the route button and gives it its listener, index 1, so from the submit step the
     * user can go back to routes. The geo selection is then copied into the submit fragment and
     * page 2 is shown.
     */
    public final void showSubmitTab() {

        ((ActivityNewVisitPlanBinding) getBinding()).btnSelectRoute.setEnabled(true);

        ((ActivityNewVisitPlanBinding) getBinding()).btnSelectRoute.setOnClickListener(new VisitPlanClickListener(this, 1));

        TextView tab = ((ActivityNewVisitPlanBinding) getBinding()).btnSubmitPlan;
        TextView text = ((ActivityNewVisitPlanBinding) getBinding()).tvSubmitPlan;

        highlightTab(tab, text);

        VisitPlanPagerAdapter pagerAdapter = this.pagerAdapter;

        if (pagerAdapter != null) {

            SubmitPlanFragment submitPlanFragment = pagerAdapter.submitPlanFragment;
            // The submit step sends these as (dhId, routes, areaGeoId, lastDateOfVisit,
            // clusterGeoId, regionGeoId) under its planCount, visitCount, remark, routeCount and
            // dsrCount names.
            submitPlanFragment.planCount = dhId;
            submitPlanFragment.routeCount = clusterId;
            submitPlanFragment.visitCount = areaId;
            submitPlanFragment.dsrCount = regionId;
            submitPlanFragment.remark = parentGeoName;
            // This is the same list object the route fragment received, so the routes ticked there
            // arrive here without being copied.
            submitPlanFragment.selectedRouteIds = selectedRouteIds;
        }

        ((ActivityNewVisitPlanBinding) getBinding()).pagerNewVisitPlan.setCurrentItem(DEFAULT_POSITION + 2);
    }


    /**
     * A DH was picked in the select-market step: the route step reloads for it and opens.
     */
    public final void onGeoSelectionChanged() {
        // The flag must be set before showRouteTab, because that method reads it to decide whether
        // to clear the route fragment's initialized flag.
        resetRoutes = true;
        showRouteTab();
    }

    // Other names the helper classes use for the methods above.
    public final void applyEnabledStyle(TextView tab, TextView text) {
        highlightTab(tab, text);
    }

    /**
     * Goes back to the market page, which also disables the route button again.
     */
    public final void onFirstButtonClick() {
        showMarketTab();
    }

    public final void onSecondButtonClick() {
        showRouteTab();
    }
}
