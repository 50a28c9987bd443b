/*
 * Routes clicks from list rows of several adapters to their handlers; kind picks the case, and
 * first and second hold the adapter and view holder that the case casts them to. For kind 0 first
 * is the view holder and second the adapter, while every other case takes the adapter first and
 * the holder second, so callers must pass them in the order their case expects. Kind 0 changes the
 * no-sales reason selection itself. The other cases read the holder's adapter position at click
 * time and pass it to a callback on the adapter, or, for the stock list, pass the stock at that
 * position.
 */
package app.elvivik.coroutines;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.retail.cart.CartAdapter;
import app.notification.coroutines.NotificationAdapter;
import app.route.RetailRouteAdapter;
import app.route.MyRouteRetailAdapter;
import retail.simhistory.SelectableListAdapter;
import stock_list.StockListAdapter;
import stockreturn.ReturnStockAdapter;

import com.dalvara.sfa.model.no_sales_call.NoSalesReason;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shared item click handler for several list adapters; kind selects which adapter and view holder are involved.
public final class ViewHolderClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 and 5 to 7 have their own case; any other value, 4 included, falls into the
     * stock list case.
     */
    public final int kind;
    public final Object second;
    public final Object first;

    public ViewHolderClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public final void onClick(View view) {
        int defaultViewType;
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder viewHolder = (NoSalesReasonAdapter.ReasonViewHolder) this.first;
                NoSalesReasonAdapter noSalesReasonAdapter = (NoSalesReasonAdapter) this.second;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(noSalesReasonAdapter, "this$1");
                // Because selectedPosition is always -1, this passes for every holder that has a
                // position.
                if (viewHolder.getAdapterPosition() != noSalesReasonAdapter.selectedPosition) {
                    // Every reason is cleared and then the clicked one is set, so exactly one is
                    // selected afterwards; notifyDataSetChanged rebinds all rows because the row
                    // that lost its selection can be anywhere in the list.
                    for (NoSalesReason selected : noSalesReasonAdapter.reasons) {
                        selected.setSelected(false);
                    }
                    noSalesReasonAdapter.reasons.get(viewHolder.getAdapterPosition()).setSelected(true);
                    noSalesReasonAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                NotificationAdapter notificationAdapter = (NotificationAdapter) this.first;
                RecyclerView.ViewHolder viewHolder2 = (NotificationAdapter.NotificationViewHolder) this.second;
                defaultViewType = NotificationAdapter.NotificationViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder2, "this$1");
                Integer valueOf = Integer.valueOf(viewHolder2.getAdapterPosition());
                // onItemClick is called without a null check, so the notification adapter must
                // have it set before any row is clicked.
                notificationAdapter.onItemClick.invoke(valueOf);
                return;
            case 2:
                CartAdapter cartAdapter = (CartAdapter) this.first;
                RecyclerView.ViewHolder viewHolder3 = (CartAdapter.CartItemViewHolder) this.second;
                defaultViewType = CartAdapter.CartItemViewHolder.VIEW_TYPE_CART;
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder3, "this$1");
                // Here and in the cases below, a callback that is not set makes the click do
                // nothing.
                Function1 function1 = cartAdapter.onItemClick;
                if (function1 != null) {
                    function1.invoke(viewHolder3.getAdapterPosition());
                }
                break;
            case 3:
                SelectableListAdapter selectableListAdapter = (SelectableListAdapter) this.first;
                RecyclerView.ViewHolder viewHolder4 = (SelectableListAdapter.SelectableViewHolder) this.second;
                defaultViewType = SelectableListAdapter.SelectableViewHolder.VIEW_TYPE_SELECTABLE;
                Intrinsics.checkNotNullParameter(selectableListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder4, "this$1");
                Function1 function12 = selectableListAdapter.onItemClick;
                if (function12 != null) {
                    function12.invoke(viewHolder4.getAdapterPosition());
                }
                break;
            case 5:
                RetailRouteAdapter retailRouteAdapter = (RetailRouteAdapter) this.first;
                RecyclerView.ViewHolder viewHolder6 = (RetailRouteAdapter.RetailViewHolder) this.second;
                defaultViewType = RetailRouteAdapter.RetailViewHolder.VIEW_TYPE_ITEM;
                Intrinsics.checkNotNullParameter(retailRouteAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder6, "this$1");
                Function1 function14 = retailRouteAdapter.onRetailClick;
                if (function14 != null) {
                    function14.invoke(viewHolder6.getAdapterPosition());
                }
                break;
            case 6:
                MyRouteRetailAdapter retailRouteAdapter2 = (MyRouteRetailAdapter) this.first;
                RecyclerView.ViewHolder viewHolder7 = (MyRouteRetailAdapter.RouteViewHolder) this.second;
                defaultViewType = MyRouteRetailAdapter.RouteViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(retailRouteAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder7, "this$1");
                Function1 function15 = retailRouteAdapter2.itemClickListener;
                if (function15 != null) {
                    function15.invoke(viewHolder7.getAdapterPosition());
                }
                break;
            case 7:
                ReturnStockAdapter returnStockAdapter = (ReturnStockAdapter) this.first;
                RecyclerView.ViewHolder viewHolder8 = (ReturnStockAdapter.ReturnStockViewHolder) this.second;
                defaultViewType = ReturnStockAdapter.ReturnStockViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(returnStockAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder8, "this$1");
                Function1 function16 = returnStockAdapter.onSelectionChanged;
                if (function16 != null) {
                    function16.invoke(viewHolder8.getAdapterPosition());
                }
                break;
            default:
                StockListAdapter stockListAdapter = (StockListAdapter) this.first;
                RecyclerView.ViewHolder viewHolder9 = (StockListAdapter.ItemViewHolder) this.second;
                defaultViewType = StockListAdapter.ItemViewHolder.ITEM_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(stockListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder9, "this$1");
                Function1 function17 = stockListAdapter.onStockClick;
                if (function17 != null) {
                    // Unlike the other cases, this passes the stock object at the clicked position
                    // rather than the position itself.
                    function17.invoke(stockListAdapter.stocks.get(viewHolder9.getAdapterPosition()));
                }
                break;
        }
    }
}
