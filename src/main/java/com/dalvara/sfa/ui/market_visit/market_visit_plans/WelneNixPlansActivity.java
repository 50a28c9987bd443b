/*
 * Shows market visit plans for a date, filtered by a chain of cluster, region, area and DH
 * spinners. Setup fills the binding, seeds each spinner with a title entry, and starts a first
 * fetch: the own hierarchy for users of type OWN_FF, otherwise geos for an empty parent id.
 * Fetches run in the view model scope and land in its LiveData holders, which four observers
 * watch; those observers and the spinner and click listeners read and write this activity's lists
 * and ids through the alias accessors at the bottom. A sticky PlanSubmitEvent of the market visit
 * submit type closes the screen.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans;

import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;

import app.base.BaseWithBackActivity;
import app.binding.WelneNixPlansBinding;
import dates.DateFormatter;
import event.PlanSubmitEvent;
import app.welnenix.AreaSelectListener;
import app.welnenix.DhDataFetchCoroutine;
import app.welnenix.DhSelectListener;
import app.welnenix.GeoDataFetchCoroutine;
import app.welnenix.WelneNixPlansAdapter;
import app.welnenix.OwnHierarchyFetchCoroutine;
import app.welnenix.ParentGeoSelectListener;
import app.welnenix.RegionSelectListener;
import app.welnenix.VisitPlanDataObserver;
import app.welnenix.VisitPlanGeoObserver;
import app.welnenix.VisitPlansClickHandler;
import app.welnenix.VisitPlansSearchClickListener;
import enums.EventType;
import app.util.CoroutineLauncher;
import app.util.ViewTintKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every getViewModel and getBinding call below is cast to WelneNixPlansViewModel and
 * WelneNixPlansBinding, the two type arguments given here.
 */
public final class WelneNixPlansActivity extends BaseWithBackActivity<WelneNixPlansViewModel, WelneNixPlansBinding> {
    /**
     * Both constants are 0; INIT_MARKER is defined from INITIAL_INDEX, so they always match.
     */
    public static final int INITIAL_INDEX = 0;
    public static final int INIT_MARKER = INITIAL_INDEX;
    /**
     * WelneNixPlansAdapter is built from this list in initViews. Call refreshVisitPlans after
     * the list changes so the list, the count and the empty label all update.
     */
    public final ArrayList<WelneNixPlansDataModel> visits = new ArrayList<>();
    /**
     * Each geo list pairs with a names list below that backs a spinner; the names list begins with
     * a title entry added in initViews, while every geo list starts empty.
     */
    public final ArrayList<GeoDataModel> regions = new ArrayList<>();
    public final ArrayList<GeoDataModel> areas = new ArrayList<>();
    public final ArrayList<GeoDataModel> clusters = new ArrayList<>();
    public final ArrayList<DHDataModel> dhs = new ArrayList<>();
    // The same lists under the names the observers use.
    public final ArrayList<WelneNixPlansDataModel> visitPlans = visits;
    public final ArrayList<DHDataModel> dhList = dhs;
    /**
     * Null until initDate runs; afterwards the yyyy-MM-dd form of the date whose dd MMM yyyy form
     * is shown in tvDateSelect.
     */
    public String selectedDate;
    /**
     * Selected ids start as empty strings and change only through the alias setters:
     * setSelectedRegionId writes clusterId, setSelectedAreaId writes regionId,
     * setSelectedParentGeoId writes areaId and setSelectedDhId writes dhId.
     */
    public String regionId = "";
    public String areaId = "";
    public String clusterId = "";
    public String dhId = "";
    /**
     * Two observer classes, each built twice and told apart by the second argument:
     * VisitPlanDataObserver with 0 watches planLiveData and with 1 dhLiveData,
     * VisitPlanGeoObserver with 0 watches geoLiveData and with 1 ownHierarchyLiveData, as wired in
     * initObservers.
     */
    public final VisitPlanDataObserver planObserver = new VisitPlanDataObserver(this, 0);
    public final VisitPlanGeoObserver geoObserver = new VisitPlanGeoObserver(this, 0);
    public final VisitPlanDataObserver dhObserver = new VisitPlanDataObserver(this, 1);
    /**
     * Null until setSelectedGeo is called; getSelectedGeo returns it as is.
     */
    public GeoDataModel parentGeo;
    /**
     * Spinner labels; each ArrayAdapter built in initViews wraps one of these lists, so adding
     * names and notifying that adapter updates the spinner without building a new adapter.
     */
    public final ArrayList<String> clusterNames = new ArrayList<>();
    public final ArrayList<String> regionNames = new ArrayList<>();
    public final ArrayList<String> areaNames = new ArrayList<>();
    public final ArrayList<String> dhNames = new ArrayList<>();
    public String geoLevel = "Cluster";
    public final VisitPlanGeoObserver ownHierarchyObserver = new VisitPlanGeoObserver(this, 1);

    /**
     * Enables or disables up to four spinners together; a null argument is skipped, so a caller
     * may pass fewer real spinners.
     */
    public static void setSpinnersEnabled(AppCompatSpinner firstSpinner, AppCompatSpinner secondSpinner,
            AppCompatSpinner thirdSpinner, AppCompatSpinner fourthSpinner, boolean enabled) {
        if (firstSpinner != null) {
            firstSpinner.setEnabled(enabled);
        }
        if (secondSpinner != null) {
            secondSpinner.setEnabled(enabled);
        }
        if (thirdSpinner != null) {
            thirdSpinner.setEnabled(enabled);
        }
        if (fourthSpinner != null) {
            fourthSpinner.setEnabled(enabled);
        }
    }

    /**
     * Example: with three plans the count reads the planned_visit_txt string, a space and 3, the
     * list shows and the empty label is gone; with none, the label shows and the list is gone.
     */
    public final void refreshVisitPlans() {
        // Skips the notify when no adapter is set yet, but still updates the count and visibility
        // below.
        RecyclerView.Adapter<?> adapter = ((WelneNixPlansBinding) this.getBinding()).rvWelneNixPlans.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        String countText = this.getString(R.string.planned_visit_txt) + " " + this.visits.size();
        ((WelneNixPlansBinding) this.getBinding()).tvVisitCount.setText(countText);
        boolean empty = this.visits.isEmpty();
        View noVisitPlan = ((WelneNixPlansBinding) this.getBinding()).tvNoVisitPlan;
        noVisitPlan.setVisibility(empty ? View.VISIBLE : View.GONE);
        View visitPlans = ((WelneNixPlansBinding) this.getBinding()).rvWelneNixPlans;
        visitPlans.setVisibility(!empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Two separate format calls fill the label (dd MMM yyyy) and selectedDate (yyyy-MM-dd);
     * String.valueOf turns a null result into the text null.
     */
    public final void initDate() {
        String date = DateFormatter.format("dd MMM yyyy");
        ((WelneNixPlansBinding) this.getBinding()).tvDateSelect.setText(date);
        this.selectedDate = String.valueOf(DateFormatter.format("yyyy-MM-dd"));
    }

    @Override
    public final void initData() {
        // Intrinsics.areEqual compares null-safely, so a missing user type takes the else branch.
        if (Intrinsics.areEqual(AppManager.Companion.getInstance().session.getUserType(), "OWN_FF")) {
            WelneNixPlansViewModel model = (WelneNixPlansViewModel) this.getViewModel();
            // The holder read through the Lazy is the same instance initObservers observes,
            // because the Lazy creates it once and returns it on every later getValue.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), (MutableLiveData) model.ownHierarchyLiveData.getValue(), new OwnHierarchyFetchCoroutine(1, null));
        } else {
            // Starts the geo chain with an empty parent id.
            this.fetchGeos("");
        }
    }

    // Inflates the layout and binds all required child views.
    @Override
    public final WelneNixPlansBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_market_visit_plans, null, false);
        // id always holds the view currently being looked up, so when a lookup fails the exception
        // below names the first missing view. Example: if spCluster is absent, every earlier check
        // passes, id becomes R.id.spCluster and the message ends with that resource name.
        int id = R.id.btnNewPlan;
        MaterialButton btnNewPlan = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnNewPlan);
        if (btnNewPlan != null) {
            id = R.id.layoutAreaSpinner;
            // The four spinner containers and the divider are only checked for presence; none of
            // them is passed to the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutAreaSpinner) != null) {
                id = R.id.layoutClusterSpinner;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutClusterSpinner) != null) {
                    id = R.id.layoutDHSpinner;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutDHSpinner) != null) {
                        id = R.id.layoutRegionSpinner;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutRegionSpinner) != null) {
                            id = R.id.welneNixDivider;
                            if (ViewBindings.findChildViewById(view, R.id.welneNixDivider) != null) {
                                id = R.id.rvWelneNixPlans;
                                RecyclerView rvWelneNixPlans = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvWelneNixPlans);
                                if (rvWelneNixPlans != null) {
                                    id = R.id.spArea;
                                    AppCompatSpinner spArea = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.spArea);
                                    if (spArea != null) {
                                        id = R.id.spCluster;
                                        AppCompatSpinner spCluster = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.spCluster);
                                        if (spCluster != null) {
                                            id = R.id.spDH;
                                            AppCompatSpinner spDH = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.spDH);
                                            if (spDH != null) {
                                                id = R.id.spRegion;
                                                AppCompatSpinner spRegion = (AppCompatSpinner) ViewBindings.findChildViewById(view,
                                                        R.id.spRegion);
                                                if (spRegion != null) {
                                                    id = R.id.tvClear;
                                                    AppCompatTextView tvClear = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                            R.id.tvClear);
                                                    if (tvClear != null) {
                                                        id = R.id.tvDate;
                                                        AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                R.id.tvDate);
                                                        if (tvDate != null) {
                                                            id = R.id.tvDateSelect;
                                                            AppCompatTextView tvDateSelect = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                    R.id.tvDateSelect);
                                                            if (tvDateSelect != null) {
                                                                id = R.id.tvFilter;
                                                                AppCompatTextView tvFilter = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tvFilter);
                                                                if (tvFilter != null) {
                                                                    id = R.id.tvNoVisitPlan;
                                                                    AppCompatTextView tvNoVisitPlan = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                            R.id.tvNoVisitPlan);
                                                                    if (tvNoVisitPlan != null) {
                                                                        id = R.id.tvSelectMarket;
                                                                        AppCompatTextView tvSelectMarket = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                R.id.tvSelectMarket);
                                                                        if (tvSelectMarket != null) {
                                                                            id = R.id.tvVisitCount;
                                                                            AppCompatTextView tvVisitCount = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.tvVisitCount);
                                                                            if (tvVisitCount != null) {
                                                                                // Argument order must match the
                                                                                // WelneNixPlansBinding constructor. The root is
                                                                                // cast to ConstraintLayout, so the layout root must
                                                                                // be one.
                                                                                return new WelneNixPlansBinding((ConstraintLayout) view, btnNewPlan,
                                                                                        rvWelneNixPlans, spArea, spCluster, spDH,
                                                                                        spRegion, tvClear, tvDate, tvDateSelect, tvFilter,
                                                                                        tvNoVisitPlan, tvSelectMarket, tvVisitCount);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName gives the id's
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        this.initDate();
        WelneNixPlansAdapter visitsAdapter = new WelneNixPlansAdapter(this.visits);
        ((WelneNixPlansBinding) this.getBinding()).rvWelneNixPlans.setAdapter(visitsAdapter);
        // Each of the four spinners is set up the same way: seed its names list with a title
        // string at index 0, wrap the list in an ArrayAdapter with the platform spinner layouts,
        // select index 0 without animation, center it, and attach its listener after that first
        // selection.
        this.clusterNames.add(this.getString(R.string.spinner_title_cluster));
        ArrayAdapter<String> clusterArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.clusterNames);
        clusterArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AppCompatSpinner clusterSpinner = ((WelneNixPlansBinding) this.getBinding()).spCluster;
        clusterSpinner.setAdapter(clusterArrayAdapter);
        clusterSpinner.setSelection(0, false);
        clusterSpinner.setGravity(Gravity.CENTER);
        ((WelneNixPlansBinding) this.getBinding()).spCluster.setOnItemSelectedListener(new RegionSelectListener(this));
        this.regionNames.add(this.getString(R.string.spinner_title_region));
        ArrayAdapter<String> regionArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.regionNames);
        regionArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AppCompatSpinner regionSpinner = ((WelneNixPlansBinding) this.getBinding()).spRegion;
        regionSpinner.setAdapter(regionArrayAdapter);
        regionSpinner.setSelection(0, false);
        regionSpinner.setGravity(Gravity.CENTER);
        ((WelneNixPlansBinding) this.getBinding()).spRegion.setOnItemSelectedListener(new AreaSelectListener(this));
        this.dhNames.add(this.getString(R.string.spinner_title_dh));
        ArrayAdapter<String> dhSpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.dhNames);
        dhSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AppCompatSpinner dhSpinner = ((WelneNixPlansBinding) this.getBinding()).spDH;
        dhSpinner.setAdapter(dhSpinnerAdapter);
        dhSpinner.setSelection(0, false);
        dhSpinner.setGravity(Gravity.CENTER);
        ((WelneNixPlansBinding) this.getBinding()).spDH.setOnItemSelectedListener(new DhSelectListener(this));
        this.areaNames.add(this.getString(R.string.spinner_title_area));
        ArrayAdapter<String> areaSpinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.areaNames);
        areaSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AppCompatSpinner areaSpinner = ((WelneNixPlansBinding) this.getBinding()).spArea;
        areaSpinner.setAdapter(areaSpinnerAdapter);
        areaSpinner.setSelection(0, false);
        areaSpinner.setGravity(Gravity.CENTER);
        ((WelneNixPlansBinding) this.getBinding()).spArea.setOnItemSelectedListener(new ParentGeoSelectListener(this));
        // Filter and clear start disabled and greyed; setSearchEnabled, toggleAreaViews,
        // setClusterEnabled and toggleRegionViews are the other routes that switch them.
        this.setFilterEnabled(false);
        this.setClearEnabled(false);
        ((WelneNixPlansBinding) this.getBinding()).tvDate.setText(this.getString(R.string.date));
        ((WelneNixPlansBinding) this.getBinding()).btnNewPlan.setText(this.getString(R.string.new_visit_plan_txt));
        ((WelneNixPlansBinding) this.getBinding()).tvSelectMarket.setText(this.getString(R.string.select_market_txt));
        ((WelneNixPlansBinding) this.getBinding()).tvFilter.setText(this.getString(R.string.filter));
        ((WelneNixPlansBinding) this.getBinding()).tvClear.setText(this.getString(R.string.clear_txt));
        ((WelneNixPlansBinding) this.getBinding()).tvDateSelect.setOnClickListener(new VisitPlansClickHandler(this, 0));
        ((WelneNixPlansBinding) this.getBinding()).btnNewPlan.setOnClickListener(new VisitPlansSearchClickListener(this, 0));
        ((WelneNixPlansBinding) this.getBinding()).tvClear.setOnClickListener(new VisitPlansClickHandler(this, 1));
        ((WelneNixPlansBinding) this.getBinding()).tvFilter.setOnClickListener(new VisitPlansSearchClickListener(this, 1));
    }

    @Override
    public final void initListeners() {
        // Registering delivers any sticky PlanSubmitEvent at once on the main thread, so a submit
        // posted before this screen registered also closes it; onDestroy undoes this registration.
        EventBus.getDefault().register(this);
    }

    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(PlanSubmitEvent event) {
        // Only events carrying SUBMIT_PLAN_FROM_MARKET_VISIT close the screen; other sticky events
        // stay posted.
        if (event.types.contains(EventType.SUBMIT_PLAN_FROM_MARKET_VISIT)) {
            // Removing the sticky copy before finishing keeps it from closing the next instance of
            // this screen when that one registers.
            EventBus.getDefault().removeStickyEvent(event);
            this.finish();
        }

    }

    /**
     * Each getValue on a Lazy creates its MutableLiveData on first use; observing with this
     * activity as lifecycle owner means LiveData delivers only while it is active and drops the
     * observers once it is destroyed.
     */
    @Override
    public final void initObservers() {
        ((MutableLiveData) ((WelneNixPlansViewModel) this.getViewModel()).dhLiveData.getValue()).observe(this, this.dhObserver);
        ((MutableLiveData) ((WelneNixPlansViewModel) this.getViewModel()).planLiveData.getValue()).observe(this, this.planObserver);
        ((MutableLiveData) ((WelneNixPlansViewModel) this.getViewModel()).geoLiveData.getValue()).observe(this, this.geoObserver);
        ((MutableLiveData) ((WelneNixPlansViewModel) this.getViewModel()).ownHierarchyLiveData.getValue()).observe(this, this.ownHierarchyObserver);
    }

    @Override
    public final void setTitle(TextView view) {
        view.setText(this.getString(R.string.market_visit_title));
    }

    /**
     * DH rows for geoId are fetched into dhLiveData, the holder dhObserver watches.
     */
    public final void fetchDhs(String geoId) {
        WelneNixPlansViewModel model = (WelneNixPlansViewModel) this.getViewModel();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), (MutableLiveData) model.dhLiveData.getValue(), new DhDataFetchCoroutine(geoId, null));
    }

    /**
     * Geo rows for parentGeoId are fetched into geoLiveData, watched by geoObserver; the work is
     * tied to the view model scope, which is cancelled when the view model is cleared.
     */
    public final void fetchGeos(String parentGeoId) {
        WelneNixPlansViewModel model = (WelneNixPlansViewModel) this.getViewModel();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), (MutableLiveData) model.geoLiveData.getValue(), new GeoDataFetchCoroutine(parentGeoId, null));
    }

    /**
     * Clear changes three things together: enabled state, text color (black or gray_lite) and the
     * compound drawable tint from the two hex colors, so both states look distinct.
     */
    public final void setClearEnabled(boolean enabled) {
        ((WelneNixPlansBinding) this.getBinding()).tvClear.setEnabled(enabled);
        ((WelneNixPlansBinding) this.getBinding()).tvClear.setTextColor(ContextCompat.getColor(this, enabled ? R.color.black : R.color.gray_lite));
        AppCompatTextView tvClear = ((WelneNixPlansBinding) this.getBinding()).tvClear;
        ViewTintKt.setCompoundDrawableTint(tvClear, enabled ? "#FF000000" : "#9A9A9A");
    }

    /**
     * Unlike setClearEnabled, this leaves the drawable tint unchanged.
     */
    public final void setFilterEnabled(boolean enabled) {
        ((WelneNixPlansBinding) this.getBinding()).tvFilter.setEnabled(enabled);
        ((WelneNixPlansBinding) this.getBinding()).tvFilter.setTextColor(ContextCompat.getColor(this, enabled ? R.color.black : R.color.gray_lite));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Paired with the register in initListeners, so the bus stops holding and calling this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back to the start of a search: today's date and no plans listed.
     */
    public final void resetSelections() {
        // Only the date and the plan list are reset; spinner selections, ids, parentGeo and the
        // geo lists keep their values.
        this.initDate();
        this.visits.clear();
        this.refreshVisitPlans();
    }

    // Other names the helper classes use for members above.
    public final GeoDataModel getSelectedGeo() {
        return this.parentGeo;
    }

    public final void setSelectedGeo(GeoDataModel geo) {
        this.parentGeo = geo;
    }

    public final String getSelectedDhId() {
        return this.dhId;
    }

    public final void setSelectedDhId(String id) {
        this.dhId = id;
    }

    /**
     * The progress and refresh aliases delegate straight to the base loader methods and
     * refreshVisitPlans.
     */
    public final void showProgress(boolean isCancelable) {
        this.showLoader(isCancelable);
    }

    public final void hideProgress() {
        this.dismissLoader();
    }

    public final void refreshList() {
        this.refreshVisitPlans();
    }

    /**
     * loadGeoData and fetchGeoData both call fetchGeos, and loadDhData and fetchDhList both call
     * fetchDhs, so either name starts the same fetch.
     */
    public final void loadGeoData(String parentGeoId) {
        this.fetchGeos(parentGeoId);
    }

    public final void fetchGeoData(String parentGeoId) {
        this.fetchGeos(parentGeoId);
    }

    public final void loadDhData(String geoId) {
        this.fetchDhs(geoId);
    }

    public final void fetchDhList(String geoId) {
        this.fetchDhs(geoId);
    }

    /**
     * setClusterEnabled and toggleRegionViews switch only the clear control; setSearchEnabled and
     * toggleAreaViews switch only filter.
     */
    public final void setClusterEnabled(boolean enabled) {
        this.setClearEnabled(enabled);
    }

    public final void toggleRegionViews(boolean enabled) {
        this.setClearEnabled(enabled);
    }

    public final void setSearchEnabled(boolean enabled) {
        this.setFilterEnabled(enabled);
    }

    public final void toggleAreaViews(boolean enabled) {
        this.setFilterEnabled(enabled);
    }

    // RegionSelectListener serves the cluster spinner, AreaSelectListener the region spinner and
    // ParentGeoSelectListener the area spinner; they name the list and id of their spinner so.
    public final ArrayList<GeoDataModel> getRegionList() {
        return this.clusters;
    }

    public final String getSelectedRegionId() {
        return this.clusterId;
    }

    /**
     * The cluster spinner's id is kept in clusterId through this setter and read back by
     * getSelectedRegionId.
     */
    public final void setSelectedRegionId(String id) {
        this.clusterId = id;
    }

    public final ArrayList<GeoDataModel> getAreaList() {
        return this.regions;
    }

    public final String getSelectedAreaId() {
        return this.regionId;
    }

    public final void setSelectedAreaId(String id) {
        this.regionId = id;
    }

    public final ArrayList<GeoDataModel> getParentGeoList() {
        return this.areas;
    }

    public final String getSelectedParentGeoId() {
        return this.areaId;
    }

    public final void setSelectedParentGeoId(String id) {
        this.areaId = id;
    }
}
