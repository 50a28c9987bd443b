/*
 * Shows the routes a user can pick for a new visit plan and passes the picks on. initObservers
 * creates a RouteListAdapter over the routes list, with a RouteSelectionHandler bound to this
 * fragment, and sets a ScreenClickListener of kind 9 on the action button. initListeners observes
 * the view model's route LiveData with routeObserver. onResume launches a route load for
 * selectedRouteId on the first resume only; later resumes refill routes from the session and clear
 * the adapter's selection. The handler reads routes and routeModels by the same positions and
 * rebuilds selectedRouteIds.
 */
package app.routes;

import app.click.ScreenClickListener;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.select_route.RouteDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.select_route.SelectRouteViewModel;

import app.base.BaseFragment;
import app.binding.ButtonListBinding;
import app.observers.ScreenStateObserver;
import app.util.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class SelectRouteFragment extends BaseFragment<SelectRouteViewModel, ButtonListBinding> {
    /**
     * Observer of kind 11, registered on the route LiveData in initListeners.
     */
    public final ScreenStateObserver routeObserver = new ScreenStateObserver(11, this);
    public final ArrayList<RouteDataModel> routeModels = new ArrayList<>();
    public String selectedFilter = "";
    /**
     * Rebuilt by RouteSelectionHandler on each selection change from routeModels at the selected
     * positions.
     */
    public ArrayList<Long> selectedRouteIds = new ArrayList<>();
    /**
     * Read only on the first resume, as the id passed to the route load, so it has to be set
     * before then.
     */
    public Long selectedRouteId = 0L;
    /**
     * Name of the DH whose routes are listed; NewVisitPlanActivity sets it with selectedRouteId.
     */
    public String dhName = "";
    /**
     * Final and handed to the adapter by reference, so its contents are changed in place and
     * followed by a notify.
     */
    public final ArrayList<WelneNixPlansDataModel> routes = new ArrayList<>();
    /**
     * Becomes true on the first resume, so the load is launched once per fragment instance.
     */
    public boolean initialized;

    public final void refreshAdapter() {
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Does nothing when no adapter is set yet; the binding must exist or checkNotNull throws.
        RecyclerView.Adapter adapter = ((ButtonListBinding) viewBinding).recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // The first resume loads the routes; later ones reload them from the session and clear the selection.
    @Override
    public final void onResume() {
        super.onResume();
        RouteListAdapter routeListAdapter = null;
        if (!this.initialized) {
            // Set before the launch, so a resume while the load is running does not start a second
            // one.
            this.initialized = true;
            SelectRouteViewModel selectRouteViewModel = (SelectRouteViewModel) getViewModel();
            Long routeId = this.selectedRouteId;
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(selectRouteViewModel), (MutableLiveData) selectRouteViewModel.routeList.getValue(), new SelectRouteDhRoutesContinuation(routeId, null));
        } else {
            this.routes.clear();
            // Later resumes take the route list from the session instead of loading it again.
            this.routes.addAll((Collection) AppManager.AppManagerAccess.getInstance().session.getRouteList());
            androidx.viewbinding.ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            RecyclerView recyclerView = ((ButtonListBinding) viewBinding).recyclerView;
            RecyclerView.Adapter adapter;
            if (recyclerView != null) {
                adapter = recyclerView.getAdapter();
            } else {
                adapter = null;
            }
            if (adapter instanceof RouteListAdapter) {
                routeListAdapter = (RouteListAdapter) adapter;
            }
            if (routeListAdapter != null) {
                // Cleared because the stored positions would otherwise mark rows of the refilled
                // list.
                routeListAdapter.selectedPositions.clear();
                routeListAdapter.notifyDataSetChanged();
            }
            // refreshAdapter notifies through the binding even when the adapter is not a
            // RouteListAdapter.
            refreshAdapter();
        }
    }

    @Override
    public final ButtonListBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_select_route, null, false);
        // missingId tracks the view being checked, so the exception names the first one absent,
        // btnSubmit and then rvSelectRoute; the root must be a ConstraintLayout for the cast
        // below.
        int missingId = R.id.btnSubmit;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSubmit);
        if (button != null) {
            missingId = R.id.rvSelectRoute;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSelectRoute);
            if (recyclerView != null) {
                return new ButtonListBinding((ConstraintLayout) view, button, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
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
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ButtonListBinding buttonListBinding = (ButtonListBinding) viewBinding;
        // The receiver is this fragment, which RouteSelectionHandler casts back to reach binding,
        // routes, routeModels and selectedRouteIds.
        RouteSelectionHandler callback = new RouteSelectionHandler(1, this, SelectRouteFragment.class, "onRouteItemClicked", "onRouteItemClicked(Ljava/util/Set;)V", 0);
        RouteListAdapter routeListAdapter = new RouteListAdapter(this.routes, callback);
        buttonListBinding.recyclerView.setAdapter(routeListAdapter);
        androidx.viewbinding.ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ScreenClickListener submitListener = new ScreenClickListener(9, this);
        ((ButtonListBinding) currentBinding).actionButton.setOnClickListener(submitListener);
    }

    @Override
    public final void initListeners() {
        ((MutableLiveData) ((SelectRouteViewModel) getViewModel()).routeList.getValue()).observe(getViewLifecycleOwner(), this.routeObserver);
    }
}
