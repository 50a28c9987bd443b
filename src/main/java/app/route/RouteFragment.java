/*
 * Holds the state and view helpers behind a route list of retails, with a text search and low EL,
 * low SIM, low EL and SIM, and served filters. initViews picks the route view model from the
 * fragment arguments, and initListeners observes that view model's live data with retailsObserver.
 * initObservers attaches a RetailRouteAdapter over filteredRetails and wires the filter buttons to
 * RouteFilterClickListener and StatusFilterClickListener. Those listeners read allRetails as the
 * full set, rebuild filteredRetails in place, and then call back into the helpers here to restyle
 * buttons, redraw the list and update the count. The view model's data is loaded on the first
 * onResume.
 */
package app.route;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.FragmentNewSaleRouteBinding;
import app.login.handlers.ScreenEventObserver;
import app.util.ViewTintKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.sale.my_route.AllRetailRouteViewModel;
import com.dalvara.sfa.ui.sale.my_route.TodayRouteViewModel;
import com.dalvara.sfa.ui.sale.my_route.TomorrowRouteViewModel;
import com.dalvara.sfa.ui.sale.new_sale.NewSaleViewModel;
import com.dalvara.sfa.ui.sale.route.RouteViewModel;

import kotlin.jvm.internal.Intrinsics;

import mapping.RouteViewTypeMapper;

import java.util.ArrayList;

/**
 * Shows the today, tomorrow, all-retail or new-sale route list, chosen by the
 * "ARG_ROUTE_VIEW_TYPE" argument, with search and status filters.
 */
public final class RouteFragment extends BaseFragment<RouteViewModel, FragmentNewSaleRouteBinding> {
    public static final int DEFAULT_POSITION = 0;
    public boolean dataRequested;
    /**
     * Starts at 1 and is replaced in initViews only when the fragment has arguments; a null or
     * unmapped argument string also gives 1.
     */
    public int routeViewType = 1;

    /**
     * Full retail set that the filters read from; the listeners only iterate it or copy it and
     * never change it.
     */
    public final ArrayList allRetails = new ArrayList<>();
    /**
     * Rows currently shown. initObservers hands this same instance to the adapter, so every filter
     * clears and refills it rather than replacing it, and the row positions RetailClickAction
     * receives index into it.
     */
    public final ArrayList filteredRetails = new ArrayList<>();
    /**
     * Registered on the view model's live data in initListeners.
     */
    public final ScreenEventObserver retailsObserver = new ScreenEventObserver(22, this);

    @Override
    public final void onResume() {
        super.onResume();
        // The route data is requested only once.
        if (this.dataRequested) {
            return;
        }
        // The flag is set before loadData is called, so any later onResume skips the request
        // whatever loadData does.
        this.dataRequested = true;
        ((RouteViewModel) getViewModel()).loadData();
    }

    @Override
    public final void initData() {
    }

    /**
     * Inflates fragment_new_sale_route without a parent and checks each required view by ID in
     * turn. The variable i always holds the ID being checked, so the first missing view names the
     * exception. btnNotServed, layoutSearch and tvViewMap must exist but are not passed to the
     * binding.
     */
    @Override
    public final FragmentNewSaleRouteBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_new_sale_route, null, false);
        int i = R.id.btnClear;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnClear);
        if (appCompatTextView != null) {
            i = R.id.btnLowEl;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnLowEl);
            if (appCompatTextView2 != null) {
                i = R.id.btnLowElSim;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnLowElSim);
                if (appCompatTextView3 != null) {
                    i = R.id.btnLowSim;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnLowSim);
                    if (appCompatTextView4 != null) {
                        i = R.id.btnNotServed;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnNotServed) != null) {
                            i = R.id.btnServed;
                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnServed);
                            if (appCompatTextView6 != null) {
                                i = R.id.etSearch;
                                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etSearch);
                                if (editText != null) {
                                    i = R.id.iv_filter;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_filter);
                                    if (appCompatImageView != null) {
                                        i = R.id.layoutSearch;
                                        if (ViewBindings.findChildViewById(inflate, R.id.layoutSearch) != null) {
                                            i = R.id.rvRoute;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvRoute);
                                            if (recyclerView != null) {
                                                i = R.id.tvRetailNumber;
                                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvRetailNumber);
                                                if (appCompatTextView7 != null) {
                                                    i = R.id.tvViewMap;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvViewMap) != null) {
                                                        return new FragmentNewSaleRouteBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView6, editText, appCompatImageView, recyclerView, appCompatTextView7);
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
        // Example: if etSearch is absent, i is R.id.etSearch, and the NullPointerException message
        // ends with that ID's resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the route view type from the arguments, then creates the matching route view model and
     * stores it in the inherited viewModel field.
     */
    @Override
    public final void initViews() {
        // getArguments is null when the fragment has no arguments, and then routeViewType keeps
        // its current value.
        BaseBundle args = getArguments();
        if (args != null) {
            String viewType = args.getString("ARG_ROUTE_VIEW_TYPE");
            int type;
            // A missing argument string, or one that RouteViewTypeMapper.valueOf turns into 0,
            // falls back to 1, the same value routeViewType starts with.
            if (viewType == null || (type = RouteViewTypeMapper.valueOf(viewType)) == 0) {
                type = 1;
            }
            routeViewType = type;
        }
        RouteViewModel viewModel2;
        // RouteViewTypeMapper.map decides which of the four view models is used. Any result other
        // than 0 to 3 throws NoWhenBranchMatchedException, so a new route type needs a case here.
        switch (RouteViewTypeMapper.map(routeViewType)) {
            case 0:
                viewModel2 = new TodayRouteViewModel();
                break;
            case 1:
                viewModel2 = new TomorrowRouteViewModel();
                break;
            case 2:
                viewModel2 = new AllRetailRouteViewModel();
                break;
            case 3:
                viewModel2 = new NewSaleViewModel();
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        viewModel = viewModel2;
    }

    /**
     * Builds the list adapter and attaches each filter control to its listener mode. It reads
     * binding, so it throws if the view binding is null.
     */
    @Override
    public final void initObservers() {
        androidx.viewbinding.ViewBinding dataBinding = this.binding;
        Intrinsics.checkNotNull(dataBinding);
        RecyclerView recyclerView = ((FragmentNewSaleRouteBinding) dataBinding).rvRoute;
        recyclerView.setNestedScrollingEnabled(true);
        ArrayList dataList = this.filteredRetails;
        // Bound reference to onRetailClicked taking one int, with this fragment as receiver;
        // RetailClickAction reads filteredRetails from that receiver when invoked with a row
        // position.
        RetailClickAction retailClickAction = new RetailClickAction(1, this, RouteFragment.class, "onRetailClicked", "onRetailClicked(I)V", 0);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        RetailRouteAdapter adp = new RetailRouteAdapter();
        // The adapter keeps this very list, so changes made through filteredRetails show up once
        // refreshAdapter notifies it.
        adp.retails = dataList;
        adp.onRetailClick = retailClickAction;
        recyclerView.setAdapter(adp);
        // Shows the count for filteredRetails as it stands when the adapter is attached.
        updateRetailCount();
        // ivFilter runs the search (mode 0), btnLowSim the low SIM filter (1) and btnClear the
        // clear branch (2) of RouteFilterClickListener. btnLowEl, btnLowElSim and btnServed use
        // modes 0, 1 and 2 of StatusFilterClickListener.
        androidx.viewbinding.ViewBinding dataBinding2 = this.binding;
        Intrinsics.checkNotNull(dataBinding2);
        ((FragmentNewSaleRouteBinding) dataBinding2).ivFilter.setOnClickListener(new RouteFilterClickListener(this, 0));
        androidx.viewbinding.ViewBinding dataBinding3 = this.binding;
        Intrinsics.checkNotNull(dataBinding3);
        ((FragmentNewSaleRouteBinding) dataBinding3).btnLowEl.setOnClickListener(new StatusFilterClickListener(this, 0));
        androidx.viewbinding.ViewBinding dataBinding4 = this.binding;
        Intrinsics.checkNotNull(dataBinding4);
        ((FragmentNewSaleRouteBinding) dataBinding4).btnLowSim.setOnClickListener(new RouteFilterClickListener(this, 1));
        androidx.viewbinding.ViewBinding dataBinding5 = this.binding;
        Intrinsics.checkNotNull(dataBinding5);
        ((FragmentNewSaleRouteBinding) dataBinding5).btnLowElSim.setOnClickListener(new StatusFilterClickListener(this, 1));
        androidx.viewbinding.ViewBinding dataBinding6 = this.binding;
        Intrinsics.checkNotNull(dataBinding6);
        ((FragmentNewSaleRouteBinding) dataBinding6).btnClear.setOnClickListener(new RouteFilterClickListener(this, 2));
        androidx.viewbinding.ViewBinding dataBinding7 = this.binding;
        Intrinsics.checkNotNull(dataBinding7);
        ((FragmentNewSaleRouteBinding) dataBinding7).btnServed.setOnClickListener(new StatusFilterClickListener(this, 2));
    }

    /**
     * Observes with the view lifecycle owner, so LiveData stops delivering to retailsObserver once
     * the fragment's view is destroyed.
     */
    @Override
    public final void initListeners() {
        ((RouteViewModel) getViewModel()).getLiveData().observe(getViewLifecycleOwner(), retailsObserver);
    }

    /**
     * Restores the search control to its idle state: filter icon visible, etSearch enabled and
     * emptied. This is the opposite of what the search branch of RouteFilterClickListener sets.
     */
    public final void resetSearch() {
        androidx.viewbinding.ViewBinding dataBinding = this.binding;
        Intrinsics.checkNotNull(dataBinding);
        AppCompatImageView icFilter = ((FragmentNewSaleRouteBinding) dataBinding).ivFilter;
        Intrinsics.checkNotNullExpressionValue(icFilter, "binding.ivFilter");
        icFilter.setVisibility(View.VISIBLE);
        androidx.viewbinding.ViewBinding dataBinding2 = this.binding;
        Intrinsics.checkNotNull(dataBinding2);
        ((FragmentNewSaleRouteBinding) dataBinding2).etSearch.setEnabled(true);
        androidx.viewbinding.ViewBinding dataBinding3 = this.binding;
        Intrinsics.checkNotNull(dataBinding3);
        ((FragmentNewSaleRouteBinding) dataBinding3).etSearch.setText("");
    }

    /**
     * Redraws every row because each filter swaps the whole contents of filteredRetails; with no
     * adapter attached yet it does nothing.
     */
    public final void refreshAdapter() {
        androidx.viewbinding.ViewBinding dataBinding = this.binding;
        Intrinsics.checkNotNull(dataBinding);
        RecyclerView.Adapter adapter = ((FragmentNewSaleRouteBinding) dataBinding).rvRoute.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks a filter as active by colouring the clear button's text and compound drawable #8A211B;
     * the clear branch of RouteFilterClickListener sets both back to #9A9A9A.
     */
    public final void styleClearButton() {
        androidx.viewbinding.ViewBinding dataBinding = this.binding;
        Intrinsics.checkNotNull(dataBinding);
        AppCompatTextView appCompatTextView = ((FragmentNewSaleRouteBinding) dataBinding).btnClear;
        appCompatTextView.setTextColor(Color.parseColor("#8A211B"));
        androidx.viewbinding.ViewBinding dataBinding2 = this.binding;
        Intrinsics.checkNotNull(dataBinding2);
        AppCompatTextView clearButton = ((FragmentNewSaleRouteBinding) dataBinding2).btnClear;
        Intrinsics.checkNotNullExpressionValue(clearButton, "binding.btnClear");
        ViewTintKt.setCompoundDrawableTint(clearButton, "#8A211B");
    }

    /**
     * Label text followed by a space and the filtered size. For example, 12 matching retails give
     * the retail_number_colon string, a space and "12".
     */
    public final void updateRetailCount() {
        androidx.viewbinding.ViewBinding dataBinding = this.binding;
        Intrinsics.checkNotNull(dataBinding);
        ((FragmentNewSaleRouteBinding) dataBinding).tvRetailNumber.setText(getString(R.string.retail_number_colon) + " " + this.filteredRetails.size());
    }

    /**
     * Draws the low EL button inactive, with a gray border background and #9a9a9a text. The status
     * listener's low EL branch sets the active look, bg_red_button with white text.
     */
    public final void resetLowElButton() {
        androidx.viewbinding.ViewBinding dataBinding = this.binding;
        Intrinsics.checkNotNull(dataBinding);
        AppCompatTextView appCompatTextView = ((FragmentNewSaleRouteBinding) dataBinding).btnLowEl;
        Context context = requireContext();
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_gray_border);
        appCompatTextView.setBackground(drawable);
        androidx.viewbinding.ViewBinding dataBinding2 = this.binding;
        Intrinsics.checkNotNull(dataBinding2);
        ((FragmentNewSaleRouteBinding) dataBinding2).btnLowEl.setTextColor(Color.parseColor("#9a9a9a"));
    }

    /**
     * Same inactive look for the low EL and SIM button, whose active look is set by
     * StatusFilterClickListener mode 1.
     */
    public final void resetLowElSimButton() {
        androidx.viewbinding.ViewBinding dataBinding = this.binding;
        Intrinsics.checkNotNull(dataBinding);
        AppCompatTextView appCompatTextView = ((FragmentNewSaleRouteBinding) dataBinding).btnLowElSim;
        Context context = requireContext();
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_gray_border);
        appCompatTextView.setBackground(drawable);
        androidx.viewbinding.ViewBinding dataBinding2 = this.binding;
        Intrinsics.checkNotNull(dataBinding2);
        ((FragmentNewSaleRouteBinding) dataBinding2).btnLowElSim.setTextColor(Color.parseColor("#9a9a9a"));
    }

    /**
     * Same inactive look for the low SIM button, which RouteFilterClickListener mode 1 draws
     * active.
     */
    public final void resetLowSimButton() {
        androidx.viewbinding.ViewBinding dataBinding = this.binding;
        Intrinsics.checkNotNull(dataBinding);
        AppCompatTextView appCompatTextView = ((FragmentNewSaleRouteBinding) dataBinding).btnLowSim;
        Context context = requireContext();
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_gray_border);
        appCompatTextView.setBackground(drawable);
        androidx.viewbinding.ViewBinding dataBinding2 = this.binding;
        Intrinsics.checkNotNull(dataBinding2);
        ((FragmentNewSaleRouteBinding) dataBinding2).btnLowSim.setTextColor(Color.parseColor("#9a9a9a"));
    }

    /**
     * The served button changes only its text and drawable tint, not its background: gray #9a9a9a
     * here, green #08AC22 when StatusFilterClickListener's served branch is active.
     */
    public final void resetServedButton() {
        androidx.viewbinding.ViewBinding dataBinding = this.binding;
        Intrinsics.checkNotNull(dataBinding);
        AppCompatTextView appCompatTextView = ((FragmentNewSaleRouteBinding) dataBinding).btnServed;
        appCompatTextView.setTextColor(Color.parseColor("#9a9a9a"));
        androidx.viewbinding.ViewBinding dataBinding2 = this.binding;
        Intrinsics.checkNotNull(dataBinding2);
        AppCompatTextView servedButton = ((FragmentNewSaleRouteBinding) dataBinding2).btnServed;
        Intrinsics.checkNotNullExpressionValue(servedButton, "binding.btnServed");
        ViewTintKt.setCompoundDrawableTint(servedButton, "#9a9a9a");
    }

}
