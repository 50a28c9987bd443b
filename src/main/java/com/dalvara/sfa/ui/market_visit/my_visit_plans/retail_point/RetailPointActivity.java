/*
 * Shows one retailer's details together with a stock and performance pager. initViews reads the
 * intent extras into isFromUnplannedVisit, planId, routeData and retailer. initObservers then uses
 * retailer to fill the name, number and code labels, tint the status labels from hex colour
 * strings, and build a RetailDataModel for RetailPagerAdapter, whose pages TabLayoutMediator links
 * to the tabs. When retailer is null the labels get null text and the pager gets no adapter, but
 * the submit button still gets its listener.
 */
package com.dalvara.sfa.ui.market_visit.my_visit_plans.retail_point;

import app.click.ScreenClickListener;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixRetailerDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.RetailerRouteDataModel;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import app.base.BaseWithBackActivity;
import databinding.RetailPointBinding;
import app.profile.IntentExtrasKt;

import retail.shop.RetailPagerAdapter;

import stock.TabConfigurator;
import app.util.ViewUtils;

public final class RetailPointActivity extends BaseWithBackActivity<RetailPointViewModel, ViewBinding> {
    /**
     * Set in initViews from the intent; it is null when the extra is absent, and initObservers
     * checks for that at every use.
     */
    public WelneNixRetailerDataModel retailer;
    public RetailerRouteDataModel routeData;
    public boolean isFromUnplannedVisit = false;
    public static final int DEFAULT_POSITION = 0;

    /**
     * Holds an empty string, never null, when the intent carries no plan id.
     */
    public String planId = "";

    @Override
    public final ViewBinding createBinding() {
        // The root is cast to ConstraintLayout for the binding, so the layout's root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_retail_point, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.btnSubmit;
        // missingId is updated before each lookup, so the exception names the first view the
        // layout lacks; e.g. with btnSubmit and guidelineRight present but layoutRetail absent,
        // the message gives layoutRetail's resource name.
        MaterialButton btnSubmit = (MaterialButton) ViewUtils.findChildViewById(view, R.id.btnSubmit);
        if (btnSubmit != null) {
            missingId = R.id.guidelineRight;
            // guidelineRight and layoutRetail are only checked for presence and are not passed to
            // the binding.
            if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineRight) != null) {
                missingId = R.id.layoutRetail;
                if ((ConstraintLayout) ViewUtils.findChildViewById(view, R.id.layoutRetail) != null) {
                    missingId = R.id.pagerMyRoute;
                    ViewPager2 pagerMyRoute = (ViewPager2) ViewUtils.findChildViewById(view, R.id.pagerMyRoute);
                    if (pagerMyRoute != null) {
                        missingId = R.id.tlShop;
                        TabLayout tlShop = (TabLayout) ViewUtils.findChildViewById(view, R.id.tlShop);
                        if (tlShop != null) {
                            missingId = R.id.tvElStatus;
                            AppCompatTextView tvElStatus = (AppCompatTextView) ViewUtils.findChildViewById(view,
                                    R.id.tvElStatus);
                            if (tvElStatus != null) {
                                missingId = R.id.tvMsisdn;
                                AppCompatTextView tvMsisdn = (AppCompatTextView) ViewUtils.findChildViewById(view,
                                        R.id.tvMsisdn);
                                if (tvMsisdn != null) {
                                    missingId = R.id.tvName;
                                    AppCompatTextView tvName = (AppCompatTextView) ViewUtils
                                            .findChildViewById(view, R.id.tvName);
                                    if (tvName != null) {
                                        missingId = R.id.tvRetailCode;
                                        AppCompatTextView tvRetailCode = (AppCompatTextView) ViewUtils
                                                .findChildViewById(view, R.id.tvRetailCode);
                                        if (tvRetailCode != null) {
                                            missingId = R.id.tvSimStatus;
                                            AppCompatTextView tvSimStatus = (AppCompatTextView) ViewUtils
                                                    .findChildViewById(view, R.id.tvSimStatus);
                                            if (tvSimStatus != null) {
                                                return new RetailPointBinding((ConstraintLayout) view, btnSubmit,
                                                        pagerMyRoute, tlShop, tvElStatus, tvMsisdn, tvName,
                                                        tvRetailCode, tvSimStatus);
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
        // Reached only after a failed lookup.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initObservers() {
        ((RetailPointBinding) getBinding()).tvName.setText(retailer != null ? retailer.getName() : null);
        ((RetailPointBinding) getBinding()).tvMsisdn.setText(retailer != null ? retailer.getMsisdn() : null);
        ((RetailPointBinding) getBinding()).tvRetailCode
                .setText(retailer != null ? retailer.getRetailCode() : null);
        // A missing colour becomes the empty string, and the code below treats that as "keep the
        // label's colour from the layout".
        String simColor = retailer != null && retailer.getSimStatusColor() != null
                ? String.valueOf(retailer.getSimStatusColor()) : "";
        String elColor = retailer != null && retailer.getEasyLoadStatusColor() != null
                ? String.valueOf(retailer.getEasyLoadStatusColor()) : "";
        String hexElColor;
        String hexSimColor;
        // For EL-only retailers the SIM status label is hidden and only the EL label is coloured;
        // for other retailers both labels can be coloured.
        if (retailer != null && retailer.isElOnlyPos()) {
            if (elColor.length() > 0) {
                // The colour is stored without a leading #, so one is added before
                // Color.parseColor (e.g. 00AA00 becomes #00AA00); parseColor throws
                // IllegalArgumentException on text it cannot parse. Index 0 of
                // getCompoundDrawables is the left drawable, and the layout must supply one
                // because setTint is called on it directly.
                hexElColor = elColor;
                ((RetailPointBinding) getBinding()).tvElStatus.setTextColor(Color.parseColor("#" + hexElColor));
                ((RetailPointBinding) getBinding()).tvElStatus.getCompoundDrawables()[0]
                        .setTint(Color.parseColor("#" + hexElColor));
            }
            ((RetailPointBinding) getBinding()).tvSimStatus.setVisibility(View.GONE);
        } else {
            // tvSimStatus is made visible only when a colour is present; with an empty colour its
            // visibility stays as the layout sets it.
            if (simColor.length() > 0) {
                ((RetailPointBinding) getBinding()).tvSimStatus.setVisibility(View.VISIBLE);
                hexSimColor = simColor;
                ((RetailPointBinding) getBinding()).tvSimStatus.setTextColor(Color.parseColor("#" + hexSimColor));
                ((RetailPointBinding) getBinding()).tvSimStatus.getCompoundDrawables()[0]
                        .setTint(Color.parseColor("#" + hexSimColor));
            }

            if (elColor.length() > 0) {
                hexElColor = elColor;
                ((RetailPointBinding) getBinding()).tvElStatus.setTextColor(Color.parseColor("#" + hexElColor));
                ((RetailPointBinding) getBinding()).tvElStatus.getCompoundDrawables()[0]
                        .setTint(Color.parseColor("#" + hexElColor));
            }
        }
        // Tab titles passed to TabConfigurator, which TabLayoutMediator calls once for each tab.
        String[] tabArray = new String[]{getString(R.string.stock), getString(R.string.performance)};
        // Stays null when retailer is null, and then the pager setup below is skipped.
        RetailDataModel dataModel = null;

        // Handle potential null data
        if (retailer != null) {
            // 2048 marks the last constructor parameter as left at its default
            dataModel = new RetailDataModel(
                    retailer.getName(),
                    retailer.getMsisdn(),
                    retailer.getRetailCode(),
                    retailer.getSimStatusColor(),
                    retailer.getEasyLoadStatusColor(),
                    retailer.isServed(),
                    retailer.isLowEl(),
                    retailer.isLowSim(),
                    retailer.getLatitude(),
                    retailer.getLongitude(),
                    retailer.isElOnlyPos(),
                    null
            );
        }

        // Obtain FragmentManager and Lifecycle
        FragmentManager fragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();

        // Create the FragmentStateAdapter
        if (dataModel != null) {
            // The adapter gets this activity's FragmentManager and Lifecycle, so its page
            // fragments follow this activity. An offscreen limit of 1 keeps the neighbouring page
            // alive, so with two tabs both pages stay created, and attach links tab selection to
            // pager swipes.
            RetailPagerAdapter buslieServicePagerAdapter = new RetailPagerAdapter(
                    fragmentManager,
                    lifecycle,
                    dataModel
            );

            ((RetailPointBinding) getBinding()).pagerMyRoute.setAdapter(buslieServicePagerAdapter);
            ((RetailPointBinding) getBinding()).pagerMyRoute.setOffscreenPageLimit(1);

            // Setup the TabLayoutMediator
            new TabLayoutMediator(
                    ((RetailPointBinding) getBinding()).tlShop,
                    ((RetailPointBinding) getBinding()).pagerMyRoute,
                    new TabConfigurator(
                            1,
                            tabArray
                    )
            ).attach();
        }

        ((RetailPointBinding) getBinding()).btnSubmit.setOnClickListener(
                new ScreenClickListener(11, this)
        );
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        // False when there is no intent or the extra is missing.
        isFromUnplannedVisit = intent != null && intent.getBooleanExtra("IS_FROM_UNPLANNED_MARKET_VISIT", false);
        Intent intent2 = getIntent();
        String getPlanId = intent2 != null ? intent2.getStringExtra("PLAN_ID_MARKET_VISIT") : null;
        // Falls back to an empty string so that planId is never null.
        planId = getPlanId != null ? getPlanId : "";
        // API 33 added the typed getParcelableExtra(String, Class), and older versions only have
        // the untyped form, so the reads are split by SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RetailerRouteDataModel retailerRouteData = getIntent().getParcelableExtra("RETAIL_ROUTE_DATA", RetailerRouteDataModel.class);
            routeData = retailerRouteData;

            Intent intent3 = getIntent();
            // On this branch the retailer comes from IntentExtrasKt.getSurveyRetailerData rather
            // than from a direct key lookup.
            WelneNixRetailerDataModel getSurveyRetailerData =
                    (WelneNixRetailerDataModel) IntentExtrasKt.getSurveyRetailerData(intent3);
            retailer = getSurveyRetailerData;
        } else {
            RetailerRouteDataModel retailerRouteData = getIntent().getParcelableExtra("RETAIL_ROUTE_DATA");
            routeData = retailerRouteData;

            // The untyped read is assigned to WelneNixRetailerDataModel through generic inference,
            // so an extra of another Parcelable type would throw ClassCastException here.
            WelneNixRetailerDataModel getSurveyRetailerData = getIntent().getParcelableExtra(
                    "SURVEY_RETAILER_DATA");
            retailer = getSurveyRetailerData;
        }
    }

    @Override
    public final void setTitle(@NonNull TextView titleView) {
        titleView.setText(getString(R.string.retail_point));
    }
}
