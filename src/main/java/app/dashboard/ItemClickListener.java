/*
 * One View.OnClickListener class serves the click handling of several list adapters. The
 * constructor stores an integer kind and two objects, and onClick casts those objects to the
 * adapter and view holder types that the kind selects. For kinds 0, 3, 5, 7, 9, 10 and 11, the
 * click is forwarded to the adapter's nullable callback as the holder's current binding adapter
 * position. Kind 4 instead toggles the clicked position in the route adapter's selection set,
 * capped at maxSelection, then refreshes the list and reports the set. If first and second don't
 * match the kind, a ClassCastException is thrown at click time, not at construction.
 */
package app.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.inventory.details.InventoryDetailsAdapter;
import app.survey.ImageQuestionAdapter;
import app.retailers.list.RetailersAdapter;
import app.routes.RouteListAdapter;
import ui.retail.simselect.SimListAdapter;
import app.util.AppUtilsKt;
import app.withdraw.WithdrawAdapter;


import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Shared click listener for list items; {@code kind} selects the adapter it belongs to. */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and with it the types that first and second must have. Kinds
     * 0, 3, 4, 5, 7, 9, 10 and 11 each map to one adapter; any other value does nothing.
     */
    public final int kind;
    /**
     * For every kind except 4 this is the adapter; for kind 4 it is the view holder.
     */
    public final Object first;
    /**
     * The other half of the pair: the view holder, or for kind 4 the RouteListAdapter.
     */
    public final Object second;

    /**
     * Arguments come in the order (first, kind, second), matching how
     * HomeMenuAdapter.MenuViewHolder passes (adapter, 0, holder).
     */
    public ItemClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeMenuAdapter homeMenuAdapter = (HomeMenuAdapter) this.first;
                HomeMenuAdapter.MenuViewHolder menuViewHolder = (HomeMenuAdapter.MenuViewHolder) this.second;
                Intrinsics.checkNotNullParameter(homeMenuAdapter, "this$0");
                Intrinsics.checkNotNullParameter(menuViewHolder, "this$1");
                Function1<? super Integer, Unit> function13 = homeMenuAdapter.onItemClick;
                if (function13 != null) {
                    // The position is read at click time. RecyclerView returns NO_POSITION (-1)
                    // when the holder is no longer bound to an item, and that value is passed on
                    // as it is.
                    function13.invoke(Integer.valueOf(menuViewHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
            case 3:
                InventoryDetailsAdapter inventoryDetailsAdapter = (InventoryDetailsAdapter) this.first;
                InventoryDetailsAdapter.InventoryViewHolder inventoryViewHolder = (InventoryDetailsAdapter.InventoryViewHolder) this.second;
                int i3 = InventoryDetailsAdapter.InventoryViewHolder.VIEW_TYPE_ITEM;
                Intrinsics.checkNotNullParameter(inventoryDetailsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(inventoryViewHolder, "this$1");
                Function1<? super Integer, Unit> function16 = inventoryDetailsAdapter.onItemClick;
                if (function16 != null) {
                    function16.invoke(Integer.valueOf(inventoryViewHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
            case 4:
                RouteListAdapter.RouteViewHolder routeViewHolder = (RouteListAdapter.RouteViewHolder) this.first;
                RouteListAdapter routeListAdapter = (RouteListAdapter) this.second;
                int i4 = RouteListAdapter.RouteViewHolder.initialValue;
                Intrinsics.checkNotNullParameter(routeViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(routeListAdapter, "this$1");
                // Example with maxSelection 2 and selection {1, 3}: clicking row 3 removes it,
                // leaving {1}. From {1, 3}, clicking row 5 leaves the set unchanged and shows the
                // toast. From {1}, clicking row 5 gives {1, 5}.
                int c = routeViewHolder.getBindingAdapterPosition();
                Set<Integer> set = routeListAdapter.selectedPositions;
                if (set.contains(Integer.valueOf(c))) {
                    set.remove(Integer.valueOf(c));
                } else if (set.size() < routeListAdapter.maxSelection) {
                    set.add(Integer.valueOf(c));
                } else {
                    AppUtilsKt.showToast("You Can Select Highest 2 Routes");
                }
                // This runs on every branch, including the rejected one, so all rows redraw. The
                // callback then gets the adapter's own set object, so any change the receiver
                // makes to it alters the selection.
                routeListAdapter.notifyDataSetChanged();
                Function1<? super Set<Integer>, Unit> function17 = routeListAdapter.onSelectionChanged;
                if (function17 != null) {
                    function17.invoke(set);
                    return;
                }
                return;
            case 5:
                ImageQuestionAdapter imageQuestionAdapter = (ImageQuestionAdapter) this.first;
                ImageQuestionAdapter.ImageItemHolder imageItemHolder = (ImageQuestionAdapter.ImageItemHolder) this.second;
                Intrinsics.checkNotNullParameter(imageQuestionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(imageItemHolder, "this$1");
                Function1<? super Integer, Unit> function18 = imageQuestionAdapter.onImageClick;
                if (function18 != null) {
                    function18.invoke(Integer.valueOf(imageItemHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
            case 7:
                RetailersAdapter retailersAdapter = (RetailersAdapter) this.first;
                RetailersAdapter.RetailerViewHolder retailerViewHolder = (RetailersAdapter.RetailerViewHolder) this.second;
                int i7 = RetailersAdapter.RetailerViewHolder.viewType;
                Intrinsics.checkNotNullParameter(retailersAdapter, "this$0");
                Intrinsics.checkNotNullParameter(retailerViewHolder, "this$1");
                Function1<? super Integer, Unit> function111 = retailersAdapter.onRetailerClick;
                if (function111 != null) {
                    function111.invoke(Integer.valueOf(retailerViewHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
            case 9:
                SimListAdapter simListAdapter = (SimListAdapter) this.first;
                SimListAdapter.SimViewHolder simViewHolder = (SimListAdapter.SimViewHolder) this.second;
                int i9 = SimListAdapter.SimViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(simListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(simViewHolder, "this$1");
                Function1<? super Integer, Unit> function113 = simListAdapter.onItemClick;
                if (function113 != null) {
                    function113.invoke(Integer.valueOf(simViewHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
            case 10:
                // Kind 10 uses the SimListAdapter in app.tordatro.ui, a different class from the
                // one kind 9 imports.
                app.tordatro.ui.SimListAdapter optionListAdapter = (app.tordatro.ui.SimListAdapter) this.first;
                app.tordatro.ui.SimListAdapter.SimViewHolder optionViewHolder = (app.tordatro.ui.SimListAdapter.SimViewHolder) this.second;
                Intrinsics.checkNotNullParameter(optionListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(optionViewHolder, "this$1");
                Function1<? super Integer, Unit> function114 = optionListAdapter.onItemClick;
                if (function114 != null) {
                    function114.invoke(Integer.valueOf(optionViewHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
            case 11:
                WithdrawAdapter withdrawAdapter = (WithdrawAdapter) this.first;
                WithdrawAdapter.WithdrawItemViewHolder withdrawItemViewHolder = (WithdrawAdapter.WithdrawItemViewHolder) this.second;
                int i11 = WithdrawAdapter.WithdrawItemViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(withdrawAdapter, "this$0");
                Intrinsics.checkNotNullParameter(withdrawItemViewHolder, "this$1");
                Function1<? super Integer, Unit> function115 = withdrawAdapter.onItemClick;
                if (function115 != null) {
                    function115.invoke(Integer.valueOf(withdrawItemViewHolder.getBindingAdapterPosition()));
                    return;
                }
                return;
            // Kinds 1, 2, 6, 8 and any other value end here and ignore the click.
            default:
                return;
        }
    }
}
