/*
 * Shows the retail points of one route in a list, with a search box, a filter icon, a retail count
 * and a row of styled buttons. Companion.newInstance stores a route view type name under
 * "ARG_ROUTE_VIEW_TYPE". initViewModel reads that name back, maps it to one of four view models
 * and assigns it to the base class's viewModel field. The adapter and MyRouteRetailClickAction
 * both read the same retailList. onResume loads data only while dataLoaded is false, and the click
 * action clears that flag before opening a shop screen, so returning to the list triggers a
 * reload.
 */
package app.route;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.FragmentRouteBinding;
import app.login.handlers.ScreenEventObserver;
import app.util.AppUtilsKt;
import app.util.ViewTintKt;
import mapping.RouteViewTypeMapper;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.sale.my_route.AllRetailRouteViewModel;
import com.dalvara.sfa.ui.sale.my_route.TodayRouteViewModel;
import com.dalvara.sfa.ui.sale.my_route.TomorrowRouteViewModel;
import com.dalvara.sfa.ui.sale.new_sale.NewSaleViewModel;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;
import com.dalvara.sfa.ui.sale.route.RouteViewModel;

import java.util.ArrayList;

public final class MyRouteFragment extends BaseFragment<RouteViewModel, FragmentRouteBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Starts at 1 and keeps that value when there are no arguments; otherwise initViewModel
     * overwrites it from the argument string.
     */
    public int routeViewType = 1;
    /**
     * Guards loadData in onResume so a resume does not reload the list unless something has
     * cleared the flag first.
     */
    public boolean dataLoaded;

    public final ArrayList<RetailDataModel> pendingList = new ArrayList<>();
    /**
     * This is the list object handed to the adapter in initViews and read by
     * MyRouteRetailClickAction, so all three see the same items.
     */
    public final ArrayList retailList = new ArrayList();

    /**
     * One observer instance, bound to this fragment, is registered in initObservers and kept for
     * the fragment's lifetime.
     */
    public final ScreenEventObserver routeObserver = new ScreenEventObserver(23, this);

    @Override
    public final void onResume() {
        super.onResume();
        AppUtilsKt.logDebugTagged(String.valueOf(this.dataLoaded), "isDataLoaded");

        // The flag is set before loadData runs, so a second onResume during loading does not start
        // another load.
        if (!this.dataLoaded) {
            this.dataLoaded = true;
            ((RouteViewModel) getViewModel()).loadData();
        }
    }

    @Override // app.base.BaseFragment
    public final void initData() {}

    @Override // app.base.BaseFragment
    public final FragmentRouteBinding createBinding() {
        // The view is inflated without a parent and without attaching; the root is later cast to
        // ConstraintLayout for the binding.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_route, null, false);

        // i holds the id of the view being looked up, for the error message below
        int i = R.id.btnClear;
        AppCompatTextView view = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnClear);
        if (view != null) {
            i = R.id.btnLowEl;
            AppCompatTextView view2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnLowEl);
            if (view2 != null) {
                i = R.id.btnLowElSim;
                AppCompatTextView view3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnLowElSim);
                if (view3 != null) {
                    i = R.id.btnLowSim;
                    AppCompatTextView view4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnLowSim);
                    if (view4 != null) {
                        i = R.id.btnNotServed;
                        AppCompatTextView view5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnNotServed);
                        if (view5 != null) {
                            i = R.id.btnServed;
                            AppCompatTextView view6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnServed);
                            if (view6 != null) {
                                i = R.id.etSearch;
                                EditText view7 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etSearch);
                                if (view7 != null) {
                                    i = R.id.iv_filter;
                                    AppCompatImageView view8 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_filter);
                                    if (view8 != null) {
                                        i = R.id.layoutSearch;
                                        // layoutSearch has to exist, but it is only checked and is
                                        // not passed to the binding.
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutSearch)) != null) {
                                            i = R.id.rvRoute;
                                            RecyclerView view9 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvRoute);
                                            if (view9 != null) {
                                                i = R.id.tvRetailNumber;
                                                AppCompatTextView view10 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvRetailNumber);
                                                if (view10 != null) {
                                                    i = R.id.tvViewMap;
                                                    // tvViewMap is also checked for presence only and is
                                                    // not stored in the binding.
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvViewMap)) != null) {
                                                        // The ten views are passed in the order the
                                                        // FragmentRouteBinding constructor expects, with the
                                                        // root first.
                                                        return new FragmentRouteBinding((ConstraintLayout) inflate, view, view2, view3, view4, view5, view6, view7, view8, view9, view10);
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
        // Reached as soon as any lookup returns null; getResourceName turns the id held in i into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.base.BaseFragment
    public final void initListeners() {
        initViewModel();
    }

    public final void initViewModel() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String string = bundle.getString("ARG_ROUTE_VIEW_TYPE");
            int valueOf;
            // A missing string or a mapper result of 0 both fall back to 1. For example, a bundle
            // without the key yields null, so routeViewType becomes 1.
            if (string == null || (valueOf = RouteViewTypeMapper.valueOf(string)) == 0) {
                valueOf = 1;
            }
            this.routeViewType = valueOf;
        }
        RouteViewModel newSaleViewModel;
        // The mapper gives a branch index from 0 to 3; any other value throws
        // NoWhenBranchMatchedException.
        switch (RouteViewTypeMapper.map(this.routeViewType)) {
            case 0:
                newSaleViewModel = new TodayRouteViewModel();
                break;

            case 1:
                newSaleViewModel = new TomorrowRouteViewModel();
                break;

            case 2:
                newSaleViewModel = new AllRetailRouteViewModel();
                break;

            case 3:
                newSaleViewModel = new NewSaleViewModel();
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Replaces the base class's viewModel field, so later calls such as loadData in onResume
        // and the observer setup go to this instance.
        viewModel = newSaleViewModel;
    }

    @Override // app.base.BaseFragment
    public final void initViews() {
        FragmentRouteBinding binding = (FragmentRouteBinding) this.binding;
        RecyclerView rvRoute = binding.rvRoute;
        // Leaves nested scrolling on, so the list can scroll together with a scrolling parent.
        rvRoute.setNestedScrollingEnabled(true);

        ArrayList dataList = this.retailList;
        // The action casts its receiver back to MyRouteFragment and reads retailList, so the
        // receiver passed here must be this fragment.
        MyRouteRetailClickAction retailClickAction = new MyRouteRetailClickAction(1, this, MyRouteFragment.class, "onRetailClicked", "onRetailClicked(I)V", 0);
        MyRouteRetailAdapter routeAdapter = new MyRouteRetailAdapter();
        // The adapter takes the same list object, not a copy, so later changes to retailList show
        // up after refreshAdapter runs.
        routeAdapter.retailData = dataList;
        routeAdapter.itemClickListener = retailClickAction;

        rvRoute.setAdapter(routeAdapter);
        // Sets the label right after the adapter is attached; at that point the count is the
        // current size of retailList.
        updateRetailCount();
        ((FragmentRouteBinding) this.binding).ivFilter.setOnClickListener(new MyRouteFilterClickListener(this, 0));
        ((FragmentRouteBinding) this.binding).btnLowEl.setOnClickListener(new RouteTabClickListener(this, 0));
        ((FragmentRouteBinding) this.binding).btnLowSim.setOnClickListener(new MyRouteFilterClickListener(this, 1));
        ((FragmentRouteBinding) this.binding).btnLowElSim.setOnClickListener(new RouteTabClickListener(this, 1));
        ((FragmentRouteBinding) this.binding).btnClear.setOnClickListener(new MyRouteFilterClickListener(this, 2));
        ((FragmentRouteBinding) this.binding).btnServed.setOnClickListener(new RouteTabClickListener(this, 2));
        ((FragmentRouteBinding) this.binding).btnNotServed.setOnClickListener(new MyRouteFilterClickListener(this, 3));
    }

    /**
     * Observing with the view lifecycle owner means LiveData stops delivering to routeObserver
     * once the fragment's view is destroyed.
     */
    @Override // app.base.BaseFragment
    public final void initObservers() {
        ((RouteViewModel) getViewModel()).getLiveData().observe(getViewLifecycleOwner(), this.routeObserver);
    }

    /**
     * Shows the filter icon again, and re-enables and empties the search box.
     */
    public final void resetSearch() {
        ((FragmentRouteBinding) this.binding).ivFilter.setVisibility(View.VISIBLE);
        ((FragmentRouteBinding) this.binding).etSearch.setEnabled(true);
        ((FragmentRouteBinding) this.binding).etSearch.setText("");
    }

    /**
     * The adapter is null until initViews has run, so the null check avoids a crash on an early
     * call.
     */
    public final void refreshAdapter() {
        RecyclerView.Adapter adapter = ((FragmentRouteBinding) this.binding).rvRoute.getAdapter();
        if (adapter != null) {
            // Every row is rebound, because the list has no finer change tracking.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The text and the compound drawable get the same color string, so the icon matches the label.
     */
    public final void styleClearButton() {
        ((FragmentRouteBinding) this.binding).btnClear.setTextColor(Color.parseColor("#8A211B"));
        AppCompatTextView btnClear = ((FragmentRouteBinding) this.binding).btnClear;
        ViewTintKt.setCompoundDrawableTint(btnClear, "#8A211B");
    }

    /**
     * For example, with 12 items the label reads the retail_number_colon string, then a space,
     * then 12.
     */
    public final void updateRetailCount() {
        ((FragmentRouteBinding) this.binding).tvRetailNumber.setText(getString(R.string.retail_number_colon) + " " + this.retailList.size());
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so this must
     * run while it is attached.
     */
    public final void grayLowElButton() {
        Context context = requireContext();
        ((FragmentRouteBinding) this.binding).btnLowEl.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_gray_border));
        ((FragmentRouteBinding) this.binding).btnLowEl.setTextColor(Color.parseColor("#9a9a9a"));
    }

    /**
     * Works like grayLowElButton, but for btnLowElSim: it sets the bordered background and the
     * text color.
     */
    public final void grayLowElSimButton() {
        Context context = requireContext();
        ((FragmentRouteBinding) this.binding).btnLowElSim.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_gray_border));
        ((FragmentRouteBinding) this.binding).btnLowElSim.setTextColor(Color.parseColor("#9a9a9a"));
    }

    /**
     * Works like grayLowElButton, but for btnLowSim.
     */
    public final void grayLowSimButton() {
        Context context = requireContext();
        ((FragmentRouteBinding) this.binding).btnLowSim.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_gray_border));
        ((FragmentRouteBinding) this.binding).btnLowSim.setTextColor(Color.parseColor("#9a9a9a"));
    }

    /**
     * This button keeps its background; only the text color and the drawable tint change, unlike
     * the three bordered buttons.
     */
    public final void grayNotServedButton() {
        ((FragmentRouteBinding) this.binding).btnNotServed.setTextColor(Color.parseColor("#9a9a9a"));
        AppCompatTextView btnNotServed = ((FragmentRouteBinding) this.binding).btnNotServed;
        ViewTintKt.setCompoundDrawableTint(btnNotServed, "#9a9a9a");
    }

    /**
     * Works like grayNotServedButton, but for btnServed.
     */
    public final void grayServedButton() {
        ((FragmentRouteBinding) this.binding).btnServed.setTextColor(Color.parseColor("#9a9a9a"));
        AppCompatTextView btnServed = ((FragmentRouteBinding) this.binding).btnServed;
        ViewTintKt.setCompoundDrawableTint(btnServed, "#9a9a9a");
    }

    public static final class Companion {
        public static MyRouteFragment newInstance(int routeViewType) {
            // Zero is not a valid route view type
            if (routeViewType == 0) {
                throw null;
            }

            // Shifts the type to a zero-based index. For example, type 3 gives index 2 and takes
            // the branch that builds a new fragment and bundle.
            int index = routeViewType - 1;
            // The name is computed before the range checks, and it is the value initViewModel
            // later turns back into a type.
            String str = RouteViewTypeMapper.name(routeViewType);
            MyRouteFragment fragment;
            Bundle bundle;

            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Only indices 0 to 3, that is types 1 to 4, are accepted; anything
                            // else throws.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        fragment = new MyRouteFragment();
                        Bundle arguments = new Bundle();
                        arguments.putString("ARG_ROUTE_VIEW_TYPE", str);
                        fragment.setArguments(arguments);
                        return fragment;
                    }
                    fragment = new MyRouteFragment();
                    bundle = new Bundle();
                } else {
                    fragment = new MyRouteFragment();
                    bundle = new Bundle();
                }
            } else {
                fragment = new MyRouteFragment();
                bundle = new Bundle();
            }
            // The three branches that fall through here store the same key and name as the index-3
            // branch.
            bundle.putString("ARG_ROUTE_VIEW_TYPE", str);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
