/*
 * Adapts a list of visit-plan routes for a RecyclerView, one card per route, and tracks which row
 * positions are selected in a set of Integer positions. onCreateViewHolder inflates
 * item_select_route, checks each required child view and wraps the kept ones in a binding; each
 * holder attaches one click listener of kind 4 that refers back to this adapter. onBindViewHolder
 * reads the selection set to pick the row background, then fills the colour icon and the DH, DSR
 * and route texts. The route list is held by reference, so its owner can refill it and call
 * notifyDataSetChanged. The stored callback takes the set of selected positions.
 */
package app.routes;

import androidx.viewbinding.ViewBindings;

import app.dashboard.ItemClickListener;

import android.view.ViewGroup;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSelectRouteBinding;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansDataModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class RouteListAdapter extends RecyclerView.Adapter {
    /**
     * Also the initial value of maxSelection, so changing it changes how many routes may be
     * selected at once.
     */
    public final int itemViewType = 2;
    /**
     * Most routes that can be picked at once (ItemClickListener kind 4 reads this name).
     */
    public final int maxSelection = itemViewType;
    /**
     * Takes the current set of selected positions; the fragment passes a RouteSelectionHandler
     * that updates buttons and session data from it.
     */
    public final Function1<? super Set<Integer>, Unit> onSelectionChanged;
    public final List<WelneNixPlansDataModel> routes;
    /**
     * Holds Integer adapter positions, iterated in the order they were added; a position stays
     * until the set is cleared, so it has to be cleared whenever the route list is refilled or it
     * would mark a different row.
     */
    public final LinkedHashSet selectedPositions;

    public final class RouteViewHolder extends RecyclerView.ViewHolder {
        public static final int initialValue = 0;
        public final ItemSelectRouteBinding binding;
        /**
         * Taken from the row's root view and used during binding to resolve the selected-row
         * colour.
         */
        public final Context context;

        public RouteViewHolder(ItemSelectRouteBinding itemSelectRouteBinding) {
            super(itemSelectRouteBinding.root);
            this.binding = itemSelectRouteBinding;
            View view = itemSelectRouteBinding.root;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            this.context = context;
            // Attached once per holder at creation, not on each bind, so a recycled holder keeps
            // this listener while it shows different positions.
            view.setOnClickListener(new ItemClickListener(this, 4, RouteListAdapter.this));
        }
    }

    public RouteListAdapter(ArrayList arrayList, RouteSelectionHandler routeSelectionHandler) {
        Intrinsics.checkNotNullParameter(arrayList, "routeList");
        // Stored without copying; SelectRouteFragment passes its own routes list, so its clear and
        // addAll show here after a notify.
        this.routes = arrayList;
        this.onSelectionChanged = routeSelectionHandler;
        this.selectedPositions = new LinkedHashSet<>();
    }

    @Override
    public final int getItemCount() {
        return this.routes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RouteViewHolder routeViewHolder = (RouteViewHolder) holder;
        // The position is boxed to Integer to match what the set stores.
        boolean contains = this.selectedPositions.contains(Integer.valueOf(position));
        ItemSelectRouteBinding itemSelectRouteBinding = routeViewHolder.binding;
        ConstraintLayout layoutRoute = itemSelectRouteBinding.layoutRoute;
        if (contains) {
            layoutRoute.setBackgroundColor(androidx.core.content.ContextCompat.getColor(routeViewHolder.context, R.color.color_select_route));
        } else {
            layoutRoute.setBackgroundResource(R.drawable.bg_common_success);
        }
        String dsrPerformanceColorId = this.routes.get(position).getDsrPerformanceColorId();
        // An empty id clears the icon's filter; a non-empty id must be hex
        // digits, e.g. "FF0000" becomes "#FF0000", or parseColor throws IllegalArgumentException.
        if (dsrPerformanceColorId.length() > 0) {
            itemSelectRouteBinding.ivDsrPerformance.setColorFilter(Color.parseColor("#".concat(dsrPerformanceColorId)));
        } else {
            itemSelectRouteBinding.ivDsrPerformance.clearColorFilter();
        }
        itemSelectRouteBinding.tvDHValue.setText(this.routes.get(position).getDh());
        // Worked example: getDsr "A" and getDsrElNumber 5 give the text "A (5)".
        itemSelectRouteBinding.tvDSRValue.setText(this.routes.get(position).getDsr() + " (" + this.routes.get(position).getDsrElNumber() + ")");
        itemSelectRouteBinding.tvRouteValue.setText(this.routes.get(position).getRoute());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent for layout params but not attached; viewType is ignored
        // because every row uses this one layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_route, viewGroup, false);
        // Holds the id reported when a required child view is missing.
        int missingId = R.id.guideline;
        // Each step sets missingId to the next view before looking it up, so the first failed
        // lookup leaves missingId naming that view for the exception below. guideline, tvDH, tvDSR
        // and tvRoute are only checked for presence and are not kept in the binding.
        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline) != null) {
            missingId = R.id.ivDsrPerformance;
            AppCompatImageView ivDsrPerformance = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivDsrPerformance);
            if (ivDsrPerformance != null) {
                missingId = R.id.layoutRoute;
                ConstraintLayout layoutRoute = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutRoute);
                if (layoutRoute != null) {
                    missingId = R.id.tvDH;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDH) != null) {
                        missingId = R.id.tvDHValue;
                        AppCompatTextView tvDHValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDHValue);
                        if (tvDHValue != null) {
                            missingId = R.id.tvDSR;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDSR) != null) {
                                missingId = R.id.tvDSRValue;
                                AppCompatTextView tvDSRValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDSRValue);
                                if (tvDSRValue != null) {
                                    missingId = R.id.tvRoute;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvRoute) != null) {
                                        missingId = R.id.tvRouteValue;
                                        AppCompatTextView tvRouteValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvRouteValue);
                                        if (tvRouteValue != null) {
                                            // The layout root must be a CardView or this cast
                                            // throws ClassCastException.
                                            CardView root = (CardView) view;
                                            ItemSelectRouteBinding itemSelectRouteBinding = new ItemSelectRouteBinding(root, ivDsrPerformance, layoutRoute, tvDHValue, tvDSRValue, tvRouteValue);
                                            return new RouteViewHolder(itemSelectRouteBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Reports a layout that lacks one of the required children, naming it by resource name.
        throw new NullPointerException(message);
    }
}
