/*
 * A selection screen with four spinners and a visit-date field, backed by SelectMarketViewModel.
 * createBinding inflates the layout and checks every required view. initObservers gives each
 * spinner a name list that starts with a hint entry and a selection listener, disables all four
 * spinners and sets the date field's click handler. initListeners subscribes two
 * GeoHierarchyObserver instances and a ScreenStateObserver to the ViewModel's geo, cluster and DH
 * LiveData. loadGeoDataForParent starts a load tied to the geo LiveData. Shared state lives in the
 * fragment's public lists and id fields.
 */
package market.select;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseFragment;
import app.binding.SelectMarketBinding;
import app.click.ClickHandler;
import app.observers.ScreenStateObserver;
import app.util.CoroutineLauncher;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.DHDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.GeoDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.select_market.SelectMarketViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;
import java.util.ArrayList;
import androidx.viewbinding.ViewBinding;

/**
 * The binding type parameter is ViewBinding, so every use below casts binding to
 * SelectMarketBinding, which is the type createBinding returns.
 */
public final class SelectMarketFragment extends BaseFragment<SelectMarketViewModel, ViewBinding> {
    /**
     * Zero is also the index of the hint entry that initObservers adds first to each name list.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * The name lists back the ArrayAdapters built in initObservers, and an ArrayAdapter keeps a
     * reference to its list, so editing a name list changes what its spinner shows once the
     * adapter is notified.
     */
    public final ArrayList<GeoDataModel> areaGeos;
    public final ArrayList<String> areaNames;
    /**
     * areaObserver and clusterObserver are the same class and differ only in the kind passed, 0
     * and 1; initListeners subscribes them to geoLiveData and clusterLiveData.
     */
    public final GeoHierarchyObserver areaObserver;
    public final ArrayList<GeoDataModel> clusterGeos;
    public final ArrayList<String> clusterNames;
    public final GeoHierarchyObserver clusterObserver;
    public String clusterLabel = "Cluster";
    public final ArrayList<DHDataModel> dhList = new ArrayList<>();

    public final ArrayList<String> dhNames;
    /**
     * Built with kind 10 and this fragment; initListeners subscribes it to dhLiveData.
     */
    public final ScreenStateObserver dhObserver;
    public final ArrayList<GeoDataModel> regionGeos;
    public final ArrayList<String> regionNames;
    /**
     * Each selected id starts at 0 before any choice is made.
     */
    public Long areaId = 0L;
    public Long dhId = 0L;
    public Long clusterId = 0L;
    public Long regionId = 0L;
    public String selectedGeoName = "";
    public String parentGeoName;
    public boolean isLoading;

    /**
     * The lists and observers are created once per fragment instance, not once per view.
     */
    public SelectMarketFragment() {
        areaGeos = new ArrayList<>();
        clusterGeos = new ArrayList<>();
        regionGeos = new ArrayList<>();
        areaNames = new ArrayList<>();
        clusterNames = new ArrayList<>();
        regionNames = new ArrayList<>();
        dhNames = new ArrayList<>();
        areaObserver = new GeoHierarchyObserver(this, 0);
        dhObserver = new ScreenStateObserver(10, this);
        clusterObserver = new GeoHierarchyObserver(this, 1);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent and not attached, so the returned root stands alone until it
        // is placed on screen.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_select_market, null, false);
        // i always holds the id of the view being looked up. When a lookup returns null, the chain
        // falls through and the exception names that first missing view. For example, if spDH is
        // absent, i is R.id.spDH when the throw is reached.
        int i = R.id.spArea;
        AppCompatSpinner appCompatSpinner = (AppCompatSpinner) ViewUtils.findChildViewById(inflate, R.id.spArea);
        if (appCompatSpinner != null) {
            i = R.id.spCluster;
            AppCompatSpinner appCompatSpinner2 = (AppCompatSpinner) ViewUtils.findChildViewById(inflate, R.id.spCluster);
            if (appCompatSpinner2 != null) {
                i = R.id.spDH;
                AppCompatSpinner appCompatSpinner3 = (AppCompatSpinner) ViewUtils.findChildViewById(inflate, R.id.spDH);
                if (appCompatSpinner3 != null) {
                    i = R.id.spRegion;
                    AppCompatSpinner appCompatSpinner4 = (AppCompatSpinner) ViewUtils.findChildViewById(inflate, R.id.spRegion);
                    if (appCompatSpinner4 != null) {
                        i = R.id.tvArea;
                        // The four label containers are only checked for presence; none of them is
                        // passed into the binding.
                        if (((LinearLayout) ViewUtils.findChildViewById(inflate, R.id.tvArea)) != null) {
                            i = R.id.tvCluster;
                            if (((LinearLayout) ViewUtils.findChildViewById(inflate, R.id.tvCluster)) != null) {
                                i = R.id.tvDH;
                                if (((LinearLayout) ViewUtils.findChildViewById(inflate, R.id.tvDH)) != null) {
                                    i = R.id.tvRegion;
                                    if (((LinearLayout) ViewUtils.findChildViewById(inflate, R.id.tvRegion)) != null) {
                                        i = R.id.tvVisitDate;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvVisitDate);
                                        if (appCompatTextView != null) {
                                            // Reached only when all nine lookups succeed. The root
                                            // is cast to ConstraintLayout, so a layout with
                                            // another root type fails here with
                                            // ClassCastException.
                                            return new SelectMarketBinding((ConstraintLayout) inflate, appCompatSpinner, appCompatSpinner2, appCompatSpinner3, appCompatSpinner4, appCompatTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id held in i into its package-qualified resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initObservers() {

        // The hint string goes in first, so position 0 of this spinner is the prompt rather than a
        // real entry.
        areaNames.add(getString(R.string.hint_select));
        // This adapter is backed by areaNames but is set on spCluster, whose selections go to
        // ClusterItemSelectListener.
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, areaNames);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Throws if the binding has not been created yet, so this method needs createBinding to
        // have run first.
        Intrinsics.checkNotNull(binding);
        ((SelectMarketBinding) binding).spCluster.setAdapter(arrayAdapter);

        SelectMarketBinding areaBinding = (SelectMarketBinding) binding;
        ClusterItemSelectListener listner = new ClusterItemSelectListener(this);
        areaBinding.spCluster.setOnItemSelectedListener(listner);

        // clusterNames backs spRegion, whose selections go to RegionItemSelectListener.
        clusterNames.add(getString(R.string.hint_select));
        ArrayAdapter clusterAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, clusterNames);
        clusterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((SelectMarketBinding) binding).spRegion.setAdapter(clusterAdapter);
        SelectMarketBinding clusterBinding = (SelectMarketBinding) binding;
        RegionItemSelectListener clusterListner = new RegionItemSelectListener(this);
        clusterBinding.spRegion.setOnItemSelectedListener(clusterListner);

        // dhNames backs spDH, whose selections go to DhItemSelectListener.
        dhNames.add(getString(R.string.hint_select));
        ArrayAdapter dhAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, dhNames);
        dhAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((SelectMarketBinding) binding).spDH.setAdapter(dhAdapter);

        SelectMarketBinding dhBinding = (SelectMarketBinding) binding;
        DhItemSelectListener dhListner = new DhItemSelectListener(this);
        dhBinding.spDH.setOnItemSelectedListener(dhListner);

        // regionNames backs spArea, whose selections go to AreaItemSelectListener.
        regionNames.add(getString(R.string.hint_select));
        ArrayAdapter regionAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, regionNames);
        regionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((SelectMarketBinding) binding).spArea.setAdapter(regionAdapter);

        SelectMarketBinding areaBinding2 = (SelectMarketBinding) binding;
        AreaItemSelectListener areaListner = new AreaItemSelectListener(this);
        areaBinding2.spArea.setOnItemSelectedListener(areaListner);

        // All four spinners start disabled
        SelectMarketBinding clusterSource = (SelectMarketBinding) binding;
        AppCompatSpinner spCluster = clusterSource.spCluster;
        SelectMarketBinding regionSource = (SelectMarketBinding) binding;
        AppCompatSpinner spRegion = regionSource.spRegion;
        SelectMarketBinding areaSource = (SelectMarketBinding) binding;
        AppCompatSpinner spArea = areaSource.spArea;
        SelectMarketBinding dhSource = (SelectMarketBinding) binding;
        AppCompatSpinner spDh = dhSource.spDH;
        // This call resolves to the AppCompatSpinner overload. The spinners are passed in a
        // different order from the parameter names, which has no effect because all four get the
        // same flag.
        setSpinnersEnabled(spCluster, spRegion, spArea, spDh, false);

        SelectMarketBinding visitItem = (SelectMarketBinding) binding;
        // Taps on the visit-date field go to a ClickHandler built with kind 10 and this fragment.
        ClickHandler clickHandler = new ClickHandler(10, this);
        visitItem.tvVisitDate.setOnClickListener(clickHandler);

    }

    /**
     * getValue on each ViewModel holder yields the MutableLiveData to observe. Observing with the
     * view's lifecycle owner stops updates when the view is destroyed and removes the observers
     * then, so they are not called after the binding is gone.
     */
    @Override
    public final void initListeners() {
        ((MutableLiveData) ((SelectMarketViewModel) this.getViewModel()).dhLiveData.getValue()).observe(this.getViewLifecycleOwner(), this.dhObserver);
        ((MutableLiveData) ((SelectMarketViewModel) this.getViewModel()).geoLiveData.getValue()).observe(this.getViewLifecycleOwner(), this.areaObserver);
        ((MutableLiveData) ((SelectMarketViewModel) this.getViewModel()).clusterLiveData.getValue()).observe(this.getViewLifecycleOwner(), this.clusterObserver);
    }

    @Override
    public final void initData() {
    }

    /**
     * Hands CoroutineLauncher.launch the ViewModel's scope, geoLiveData (the LiveData that
     * areaObserver watches) and a ParentGeoLoader for the given id.
     */
    public final void loadGeoDataForParent(String id) {
        SelectMarketViewModel model = (SelectMarketViewModel) getViewModel();
        // A null id throws NullPointerException naming parentGeoId before anything is launched.
        Intrinsics.checkNotNullParameter(id, "parentGeoId");
        // viewModelScope is cancelled when the ViewModel is cleared, so the launched work does not
        // outlive it.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), (MutableLiveData) model.geoLiveData.getValue(), new ParentGeoLoader(id, null));
    }

    /**
     * Null spinners are skipped, so a caller may pass only the spinners it has. Every spinner gets
     * the same flag, so the parameter names do not tie a spinner to a role.
     */
    public static void setSpinnersEnabled(AppCompatSpinner spArea, AppCompatSpinner spCluster, AppCompatSpinner spRegion, AppCompatSpinner spDh, boolean enabled) {
        if (spArea != null) {
            spArea.setEnabled(enabled);
        }
        if (spCluster != null) {
            spCluster.setEnabled(enabled);
        }
        if (spRegion != null) {
            spRegion.setEnabled(enabled);
        }
        if (spDh != null) {
            spDh.setEnabled(enabled);
        }
    }

    /** The same for callers that hold the spinners as Spinner. */
    public static void setSpinnersEnabled(Spinner spArea, Spinner spCluster, Spinner spRegion, Spinner spDh, boolean enabled) {
        // Java picks the AppCompatSpinner overload for AppCompatSpinner arguments because it is
        // more specific. This body runs when any argument's static type is a plain Spinner.
        if (spArea != null) {
            spArea.setEnabled(enabled);
        }
        if (spCluster != null) {
            spCluster.setEnabled(enabled);
        }
        if (spRegion != null) {
            spRegion.setEnabled(enabled);
        }
        if (spDh != null) {
            spDh.setEnabled(enabled);
        }
    }

    /**
     * On every resume the DH spinner goes back to position 0, the hint entry, so any earlier DH
     * choice is no longer shown. If the position changes, this can fire DhItemSelectListener.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Throws if the binding is not set when the fragment resumes.
        Intrinsics.checkNotNull(binding);
        ((SelectMarketBinding) binding).spDH.setSelection(0);
    }
}
