/*
 * Shows the market visit plans for one date. createBinding inflates and checks the layout,
 * initViews loads the status choices, initObservers fills the labels, wires the plan list adapter,
 * spinner and click listeners and sets selectedDate, and initListeners observes the view model's
 * two LiveData objects. Each onResume calls loadVisitPlans, which starts GetMyVisitDataCoroutine
 * in the view model's scope with visitPlansLiveData's MutableLiveData, where visitPlansObserver
 * picks up the result. The adapter calls back into onItemClicked, which keeps selectedVisitIds and
 * the submit button's enabled state in step, and into onPerformVisitClicked, which opens
 * RetailersListActivity for one plan.
 */
package com.dalvara.sfa.ui.market_visit.my_visit_plans;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;

import app.base.BaseWithBackActivity;
import app.click.ClickHandler;
import app.util.CoroutineLauncher;
import databinding.MarketVisitBinding;
import dates.DateFormatter;
import app.login.handlers.ScreenEventObserver;
import app.observers.ScreenStateObserver;

import visitplans.ButtonClickListener;
import market.visitplans.GetMyVisitDataCoroutine;
import visitplans.ItemClickReference;
import visitplans.PerformVisitReference;
import visitplans.SpinnerItemListener;
import visitplans.VisitPlansAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

import com.dalvara.sfa.ui.market_visit.my_visit_plans.retailer_list.RetailersListActivity;
import android.os.Bundle;
import app.util.Navigator;
import app.util.ViewUtils;

public final class MyVisitPlansActivity extends BaseWithBackActivity<MyVisitPlansViewModel, MarketVisitBinding> {
    public String selectedStatus = "";
    public List<String> visitStatusList;
    /**
     * The adapter gets this same list as its items, so changes here reach the list once the
     * adapter is notified, as updatePlannedCount does; onPerformVisitClicked indexes into it by
     * adapter position.
     */
    public final ArrayList<MyVisitPlansDataModel> visitList = new ArrayList<>();
    public boolean isUnplanned = false;
    /**
     * Registered on visitPlansLiveData in initListeners with this activity as lifecycle owner, so
     * it only receives updates while the activity is started.
     */
    public final ScreenStateObserver visitPlansObserver = new ScreenStateObserver(13, this);

    public static final int INITIAL_INDEX = 0;
    /**
     * Null until initObservers sets it to the yyyy-MM-dd form; loadVisitPlans does nothing while
     * it is null.
     */
    public String selectedDate;
    /**
     * Ids of the plans selected for cancelling; every onItemClicked call replaces the whole list,
     * and the submit button is enabled only while it is non-empty.
     */
    public final ArrayList<Long> selectedVisitIds = new ArrayList<>();

    /**
     * Registered on selectedCountLiveData in initListeners.
     */
    public final ScreenEventObserver countObserver = new ScreenEventObserver(9, this);

    @Override
    public final MarketVisitBinding createBinding() {
        // The root is cast to NestedScrollView for the binding, so the layout's root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_my_visit_plans, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.btnSubmit;
        // Each lookup first stores its id in missingId, so when a lookup returns null the
        // exception below names the first missing view; e.g. if btnSubmit is found but
        // layoutVisitStatus is not, missingId holds R.id.layoutVisitStatus.
        MaterialButton btnSubmit = (MaterialButton) ViewUtils.findChildViewById(view, R.id.btnSubmit);
        if (btnSubmit != null) {
            missingId = R.id.layoutVisitStatus;
            // layoutVisitStatus is only checked for presence and is not passed to the binding.
            if ((LinearLayout) ViewUtils.findChildViewById(view, R.id.layoutVisitStatus) != null) {
                missingId = R.id.rvMyVisitPlans;
                RecyclerView rvMyVisitPlans = (RecyclerView) ViewUtils.findChildViewById(view, R.id.rvMyVisitPlans);
                if (rvMyVisitPlans != null) {
                    missingId = R.id.spVisitStatus;
                    AppCompatSpinner spVisitStatus = (AppCompatSpinner) ViewUtils.findChildViewById(view,
                            R.id.spVisitStatus);
                    if (spVisitStatus != null) {
                        missingId = R.id.tvCancel;
                        AppCompatTextView tvCancel = (AppCompatTextView) ViewUtils.findChildViewById(view,
                                R.id.tvCancel);
                        if (tvCancel != null) {
                            missingId = R.id.tvDate;
                            AppCompatTextView tvDate = (AppCompatTextView) ViewUtils.findChildViewById(view,
                                    R.id.tvDate);
                            if (tvDate != null) {
                                missingId = R.id.tvDateSelect;
                                AppCompatTextView tvDateSelect = (AppCompatTextView) ViewUtils
                                        .findChildViewById(view, R.id.tvDateSelect);
                                if (tvDateSelect != null) {
                                    missingId = R.id.tvSelectVisit;
                                    AppCompatTextView tvSelectVisit = (AppCompatTextView) ViewUtils
                                            .findChildViewById(view, R.id.tvSelectVisit);
                                    if (tvSelectVisit != null) {
                                        missingId = R.id.tvVisitCount;
                                        AppCompatTextView tvVisitCount = (AppCompatTextView) ViewUtils
                                                .findChildViewById(view, R.id.tvVisitCount);
                                        if (tvVisitCount != null) {
                                            missingId = R.id.tvVisitStatus;
                                            AppCompatTextView tvVisitStatus = (AppCompatTextView) ViewUtils
                                                    .findChildViewById(view, R.id.tvVisitStatus);
                                            if (tvVisitStatus != null) {
                                                return new MarketVisitBinding((NestedScrollView) view, btnSubmit,
                                                        rvMyVisitPlans, spVisitStatus, tvCancel, tvDate,
                                                        tvDateSelect, tvSelectVisit, tvVisitCount, tvVisitStatus);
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
        // Reached only after a failed lookup; getResourceName turns the id into its resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initObservers() {
        // The date is set in two forms: a display form on tvDateSelect and a yyyy-MM-dd form in
        // selectedDate for the query.
        String currentDate = DateFormatter.format("dd MMM yyyy");
        ((MarketVisitBinding) getBinding()).tvDateSelect.setText(currentDate);
        // String.valueOf turns a null result into the text null, so selectedDate is non-null from
        // here on and the null check in loadVisitPlans only matters before this method has run.
        selectedDate = String.valueOf(DateFormatter.format("yyyy-MM-dd"));

        // Kotlin function references to the item and perform-visit click handlers
        ItemClickReference itemClickReference = new ItemClickReference(1, this, MyVisitPlansActivity.class,
                "onItemClicked", "onItemClicked(Ljava/util/Set;)V", 0);
        PerformVisitReference performVisitReference = new PerformVisitReference(1, this,
                MyVisitPlansActivity.class, "onPerformVisitClicked", "onPerformVisitClicked(I)V", 0);
        // The adapter gets visitList itself, not a copy, plus an empty insertion-ordered set for
        // its selection state.
        VisitPlansAdapter adapter = new VisitPlansAdapter();
        adapter.items = visitList;
        adapter.onItemClicked = itemClickReference;
        adapter.onPerformVisitClicked = performVisitReference;
        adapter.selectedIds = new LinkedHashSet<>();
        ((MarketVisitBinding) getBinding()).rvMyVisitPlans.setAdapter(adapter);

        // visitStatusList is filled by initViews, which must run before this method.
        ArrayAdapter<String> spAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_item,
                visitStatusList
        );

        spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ((MarketVisitBinding) getBinding()).spVisitStatus.setAdapter(spAdapter);

        ((MarketVisitBinding) getBinding()).spVisitStatus.setOnItemSelectedListener(
                new SpinnerItemListener(this));

        ((MarketVisitBinding) getBinding()).tvDate.setText(getString(R.string.date));

        ((MarketVisitBinding) getBinding()).tvVisitStatus.setText(getString(R.string.status_txt));

        ((MarketVisitBinding) getBinding()).tvCancel.setText(getString(R.string.cancel_visit_txt));

        ((MarketVisitBinding) getBinding()).tvSelectVisit.setText(getString(R.string.select_cancel));

        ((MarketVisitBinding) getBinding()).tvDateSelect.setOnClickListener(
                new ButtonClickListener(this, 0));

        ((MarketVisitBinding) getBinding()).tvCancel.setOnClickListener(
                new ClickHandler(13, this));

        ((MarketVisitBinding) getBinding()).btnSubmit.setOnClickListener(
                new ButtonClickListener(this, 1));

    }

    @Override
    public final void initViews() {
        // Load string array from resources
        String[] statusArray = getResources().getStringArray(R.array.visit_status_array);

        // Convert to List and store
        visitStatusList = ArraysKt.toList(statusArray);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume, not only on creation, so the list is fetched again after
        // returning from RetailersListActivity; on the first resume this needs selectedDate to be
        // set already.
        loadVisitPlans();
    }

    /**
     * Loads the plans of selectedDate, once a date is set.
     */
    public final void loadVisitPlans() {
        if (selectedDate != null) {
            MyVisitPlansViewModel model = (MyVisitPlansViewModel) getViewModel();
            // getValue on the Lazy creates the MutableLiveData on first use and returns that same
            // instance afterwards, so the coroutine and the observer from initListeners share one
            // LiveData; the coroutine's second argument is null.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model),
                    (MutableLiveData) model.visitPlansLiveData.getValue(),
                    new GetMyVisitDataCoroutine(selectedDate, null));
        }
    }

    @Override
    public final void initListeners() {
        ((MutableLiveData) ((MyVisitPlansViewModel) getViewModel()).visitPlansLiveData.getValue())
                .observe(this, visitPlansObserver);
        ((MutableLiveData) ((MyVisitPlansViewModel) getViewModel()).selectedCountLiveData.getValue())
                .observe(this, countObserver);
    }

    /**
     * Accepts null views and skips them; GONE takes the view out of the layout instead of leaving
     * a blank gap.
     */
    public static void setCancelVisible(
            @Nullable MaterialButton btnSubmit,
            @Nullable AppCompatTextView tvSelectVisit,
            boolean canCancel
    ) {
        if (btnSubmit != null) {
            btnSubmit.setVisibility(canCancel ? View.VISIBLE : View.GONE);
        }
        if (tvSelectVisit != null) {
            tvSelectVisit.setVisibility(canCancel ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void setTitle(@NonNull TextView titleView) {
        titleView.setText(getString(R.string.market_visit_title));
    }

    public final void updatePlannedCount(int count) {
        // Redraws all rows from visitList, then shows the count after the label; e.g. count 4
        // gives the planned-visit label, a space and 4.
        RecyclerView.Adapter<?> adapter = ((MarketVisitBinding) getBinding()).rvMyVisitPlans.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ((MarketVisitBinding) getBinding()).tvVisitCount.setText(getString(R.string.planned_visit_txt) + " " + count);
    }

    /**
     * Selection changed in cancel mode: the submit button acts on these plan ids.
     */
    public final void onItemClicked(Set<Long> selectedIds) {
        // Copies the passed set rather than keeping it, so later changes to that set do not reach
        // selectedVisitIds until the next call; an empty set disables submit.
        selectedVisitIds.clear();
        selectedVisitIds.addAll(selectedIds);
        ((MarketVisitBinding) getBinding()).btnSubmit.setEnabled(!selectedVisitIds.isEmpty());
    }

    /**
     * Opens the retailers of the plan at this index of visitList.
     */
    public final void onPerformVisitClicked(int position) {
        Bundle bundle = new Bundle();
        // position must be a valid index into visitList, or get throws IndexOutOfBoundsException.
        // The plan id is sent as a string under the same key that RetailPointActivity.initViews
        // reads.
        bundle.putString("PLAN_ID_MARKET_VISIT", String.valueOf(visitList.get(position).getPlanId()));
        Navigator.navigateTo(this, RetailersListActivity.class, bundle);
    }
}
