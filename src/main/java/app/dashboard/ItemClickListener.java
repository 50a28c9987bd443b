package app.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.details.DetailListAdapter;
import app.entries.EntryListAdapter;
import app.inventory.details.InventoryDetailsAdapter;
import app.itemlist.ItemListAdapter;
import app.options.OptionListAdapter;
import app.survey.ImageQuestionAdapter;
import app.records.RecordListAdapter;
import app.retailers.list.RetailersAdapter;
import app.routes.RouteListAdapter;
import app.selection.SelectableListAdapter;
import app.sim.SimListAdapter;
import app.util.AppUtilsKt;
import app.withdraw.WithdrawAdapter;

import db.k_2;

import java.util.LinkedHashSet;
import java.util.Set;

/** Shared click listener for list items; {@code kind} selects the adapter it belongs to. */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and with it the types that first and second must have. Kinds
     * 0 to 11 each map to one adapter; any other value falls to DetailListAdapter.
     */
    public final int kind;
    /**
     * For every kind except 4 this is the adapter and second is its view holder. Kind 4 stores the
     * holder here and the adapter in second.
     */
    public final Object first;
    public final Object second;

    /**
     * Argument order is (first, kind, second). A kind that does not match the objects passed fails
     * only on click, as a ClassCastException from the casts in onClick.
     */
    public ItemClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch casts first and second to the types for its kind, then forwards the holder's
        // c() value to the adapter's callback. A null callback makes the click a no-op.
        switch (this.kind) {
            case 0:
                HomeMenuAdapter homeMenuAdapter = (HomeMenuAdapter) this.first;
                HomeMenuAdapter.MenuViewHolder menuViewHolder = (HomeMenuAdapter.MenuViewHolder) this.second;
                k_2.f("this$0", homeMenuAdapter);
                k_2.f("this$1", menuViewHolder);
                cb.l_2<? super Integer, ra.i_2> function13 = homeMenuAdapter.onItemClick;
                if (function13 != null) {
                    function13.invoke(Integer.valueOf(menuViewHolder.c()));
                    return;
                }
                return;
            case 1:
                ItemListAdapter itemListAdapter = (ItemListAdapter) this.first;
                RecyclerView.b0_2 b0Var = (ItemListAdapter.ItemViewHolder) this.second;
                int i = ItemListAdapter.ItemViewHolder.VIEW_TYPE;
                k_2.f("this$0", itemListAdapter);
                k_2.f("this$1", b0Var);
                cb.l_2<? super Integer, ra.i_2> function14 = itemListAdapter.onItemClick;
                if (function14 != null) {
                    function14.invoke(Integer.valueOf(b0Var.c()));
                    return;
                }
                return;
            case 2:
                EntryListAdapter entryListAdapter = (EntryListAdapter) this.first;
                EntryListAdapter.EntryViewHolder entryViewHolder = (EntryListAdapter.EntryViewHolder) this.second;
                int i2 = EntryListAdapter.EntryViewHolder.VIEW_TYPE;
                k_2.f("this$0", entryListAdapter);
                k_2.f("this$1", entryViewHolder);
                cb.l_2<? super Integer, ra.i_2> function15 = entryListAdapter.onItemClick;
                if (function15 != null) {
                    function15.invoke(Integer.valueOf(entryViewHolder.c()));
                    return;
                }
                return;
            case 3:
                InventoryDetailsAdapter inventoryDetailsAdapter = (InventoryDetailsAdapter) this.first;
                InventoryDetailsAdapter.InventoryViewHolder inventoryViewHolder = (InventoryDetailsAdapter.InventoryViewHolder) this.second;
                int i3 = InventoryDetailsAdapter.InventoryViewHolder.VIEW_TYPE_ITEM;
                k_2.f("this$0", inventoryDetailsAdapter);
                k_2.f("this$1", inventoryViewHolder);
                cb.l_2<? super Integer, ra.i_2> function16 = inventoryDetailsAdapter.onItemClick;
                if (function16 != null) {
                    function16.invoke(Integer.valueOf(inventoryViewHolder.c()));
                    return;
                }
                return;
            case 4:
                // Kind 4 is the only branch with reversed order: holder in first, adapter in
                // second.
                RouteListAdapter.RouteViewHolder routeViewHolder = (RouteListAdapter.RouteViewHolder) this.first;
                RouteListAdapter routeListAdapter = (RouteListAdapter) this.second;
                int i4 = RouteListAdapter.RouteViewHolder.initialValue;
                k_2.f("this$0", routeViewHolder);
                k_2.f("this$1", routeListAdapter);
                int c = routeViewHolder.c();
                Set<Integer> set = routeListAdapter.selectedPositions;
                // Toggles the value. A selected one is removed, and a new one is added only while
                // fewer than maxSelection are held. With maxSelection 2 and two selected, a third
                // click adds nothing and shows the toast.
                if (set.contains(Integer.valueOf(c))) {
                    set.remove(Integer.valueOf(c));
                } else if (set.size() < routeListAdapter.maxSelection) {
                    set.add(Integer.valueOf(c));
                } else {
                    AppUtilsKt.showToast("You Can Select Highest 2 Routes");
                }
                // Runs even when the click changed nothing, so the list redraws and the listener
                // fires on every click.
                routeListAdapter.e();
                cb.l_2<? super Set<Integer>, ra.i_2> function17 = routeListAdapter.onSelectionChanged;
                if (function17 != null) {
                    // Passes the adapter's own set, not a copy, so changing it from the listener
                    // changes the selection.
                    function17.invoke(set);
                    return;
                }
                return;
            case 5:
                ImageQuestionAdapter imageQuestionAdapter = (ImageQuestionAdapter) this.first;
                ImageQuestionAdapter.ImageItemHolder imageItemHolder = (ImageQuestionAdapter.ImageItemHolder) this.second;
                int i5 = ImageQuestionAdapter.ImageItemHolder.VIEW_TYPE;
                k_2.f("this$0", imageQuestionAdapter);
                k_2.f("this$1", imageItemHolder);
                cb.l_2<? super Integer, ra.i_2> function18 = imageQuestionAdapter.onImageClick;
                if (function18 != null) {
                    function18.invoke(Integer.valueOf(imageItemHolder.c()));
                    return;
                }
                return;
            case 6:
                SelectableListAdapter selectableListAdapter = (SelectableListAdapter) this.first;
                SelectableListAdapter.SelectableViewHolder selectableViewHolder = (SelectableListAdapter.SelectableViewHolder) this.second;
                int i6 = SelectableListAdapter.SelectableViewHolder.VIEW_TYPE;
                k_2.f("this$0", selectableListAdapter);
                k_2.f("this$1", selectableViewHolder);
                // In single-select mode the click is only forwarded and selectedIds is left
                // untouched.
                if (!selectableListAdapter.multiSelect) {
                    cb.l_2<? super Integer, ra.i_2> function19 = selectableListAdapter.onItemClick;
                    if (function19 != null) {
                        function19.invoke(Integer.valueOf(selectableViewHolder.c()));
                        return;
                    }
                    return;
                }
                int c2 = selectableViewHolder.c();
                LinkedHashSet<Integer> linkedHashSet = selectableListAdapter.selectedIds;
                // Multi-select toggles with no upper limit. The LinkedHashSet keeps values in the
                // order they were first added, so the listener sees them in click order.
                if (linkedHashSet.contains(Integer.valueOf(c2))) {
                    linkedHashSet.remove(Integer.valueOf(c2));
                } else {
                    linkedHashSet.add(Integer.valueOf(c2));
                }
                selectableListAdapter.e();
                cb.l_2<? super Set<Integer>, ra.i_2> function110 = selectableListAdapter.onSelectionChanged;
                if (function110 != null) {
                    // The live set is passed here too, as in kind 4.
                    function110.invoke(linkedHashSet);
                    return;
                }
                return;
            case 7:
                RetailersAdapter retailersAdapter = (RetailersAdapter) this.first;
                RetailersAdapter.RetailerViewHolder retailerViewHolder = (RetailersAdapter.RetailerViewHolder) this.second;
                int i7 = RetailersAdapter.RetailerViewHolder.viewType;
                k_2.f("this$0", retailersAdapter);
                k_2.f("this$1", retailerViewHolder);
                cb.l_2<? super Integer, ra.i_2> function111 = retailersAdapter.onRetailerClick;
                if (function111 != null) {
                    function111.invoke(Integer.valueOf(retailerViewHolder.c()));
                    return;
                }
                return;
            case 8:
                RecordListAdapter recordListAdapter = (RecordListAdapter) this.first;
                RecordListAdapter.RecordViewHolder recordViewHolder = (RecordListAdapter.RecordViewHolder) this.second;
                int i8 = RecordListAdapter.RecordViewHolder.VIEW_TYPE;
                k_2.f("this$0", recordListAdapter);
                k_2.f("this$1", recordViewHolder);
                cb.l_2<? super Integer, ra.i_2> function112 = recordListAdapter.onItemClick;
                if (function112 != null) {
                    function112.invoke(Integer.valueOf(recordViewHolder.c()));
                    return;
                }
                return;
            case 9:
                SimListAdapter simListAdapter = (SimListAdapter) this.first;
                SimListAdapter.SimViewHolder simViewHolder = (SimListAdapter.SimViewHolder) this.second;
                int i9 = SimListAdapter.SimViewHolder.VIEW_TYPE;
                k_2.f("this$0", simListAdapter);
                k_2.f("this$1", simViewHolder);
                cb.l_2<? super Integer, ra.i_2> function113 = simListAdapter.onItemClick;
                if (function113 != null) {
                    function113.invoke(Integer.valueOf(simViewHolder.c()));
                    return;
                }
                return;
            case 10:
                OptionListAdapter optionListAdapter = (OptionListAdapter) this.first;
                OptionListAdapter.OptionViewHolder optionViewHolder = (OptionListAdapter.OptionViewHolder) this.second;
                int i10 = OptionListAdapter.OptionViewHolder.ITEM_TYPE;
                k_2.f("this$0", optionListAdapter);
                k_2.f("this$1", optionViewHolder);
                cb.l_2<? super Integer, ra.i_2> function114 = optionListAdapter.onItemClick;
                if (function114 != null) {
                    function114.invoke(Integer.valueOf(optionViewHolder.c()));
                    return;
                }
                return;
            case 11:
                WithdrawAdapter withdrawAdapter = (WithdrawAdapter) this.first;
                WithdrawAdapter.WithdrawItemViewHolder withdrawItemViewHolder = (WithdrawAdapter.WithdrawItemViewHolder) this.second;
                int i11 = WithdrawAdapter.WithdrawItemViewHolder.DEFAULT_VIEW_TYPE;
                k_2.f("this$0", withdrawAdapter);
                k_2.f("this$1", withdrawItemViewHolder);
                cb.l_2<? super Integer, ra.i_2> function115 = withdrawAdapter.onItemClick;
                if (function115 != null) {
                    function115.invoke(Integer.valueOf(withdrawItemViewHolder.c()));
                    return;
                }
                return;
            // Covers kind 12 and any other unmatched value.
            default:
                DetailListAdapter detailListAdapter = (DetailListAdapter) this.first;
                DetailListAdapter.DetailViewHolder detailViewHolder = (DetailListAdapter.DetailViewHolder) this.second;
                int i12 = DetailListAdapter.DetailViewHolder.VIEW_TYPE;
                k_2.f("this$0", detailListAdapter);
                k_2.f("this$1", detailViewHolder);
                cb.l_2<? super Integer, ra.i_2> function116 = detailListAdapter.onItemClick;
                if (function116 != null) {
                    function116.invoke(Integer.valueOf(detailViewHolder.c()));
                    return;
                }
                return;
        }
    }
}
