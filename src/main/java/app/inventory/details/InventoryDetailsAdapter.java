/*
 * RecyclerView adapter that shows inventory entries as cards, each card holding a SIM serial and
 * an MSISDN. onCreateViewHolder inflates the row layout and checks its required child views by
 * hand, and onBindViewHolder fills the two text views from the item at the bound position. Each
 * card's click listener is attached once, when its holder is built. items and onItemClick are
 * public fields; items must be set before the list is laid out, because getItemCount reads its
 * size.
 */
package app.inventory.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.ItemClickListener;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.dsr_inventory.inventory.details.InventoryDetailsData;

import app.binding.CardTextBinding;

import java.util.List;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InventoryDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<InventoryDetailsData> items;

    public Function1<? super Integer, Unit> onItemClick;

    /**
     * Leaves items and onItemClick null; items has to be assigned before the adapter is attached,
     * or getItemCount throws NullPointerException.
     */
    public InventoryDetailsAdapter() {
    }

    public InventoryDetailsAdapter(List<InventoryDetailsData> items, Function1<? super Integer, Unit> onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public class InventoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Equals the default view type 0, which every row gets because this adapter does not
         * override getItemViewType.
         */
        public static final int VIEW_TYPE_ITEM = 0;

        public final CardTextBinding binding;

        public InventoryViewHolder(CardTextBinding cardTextBinding) {
            super(cardTextBinding.root);
            this.binding = cardTextBinding;
            CardView cardView = cardTextBinding.root;
            // The listener gets the adapter, the code 3 and this holder; it is set here rather
            // than in onBindViewHolder, so one listener serves every item the holder is later
            // recycled for.
            cardView.setOnClickListener(new ItemClickListener(InventoryDetailsAdapter.this, 3, this));
        }
    }

    /** The row holder this adapter creates; ItemClickListener knows it as InventoryViewHolder. */
    public final class ViewHolder extends InventoryViewHolder {
        public ViewHolder(CardTextBinding cardTextBinding) {
            super(cardTextBinding);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Every holder comes from onCreateViewHolder as a ViewHolder, so this cast holds for rows
        // this adapter creates.
        InventoryDetailsAdapter.ViewHolder viewHolder = (InventoryDetailsAdapter.ViewHolder) holder;
        InventoryDetailsData inventoryDetailsData = this.items.get(i);
        Intrinsics.checkNotNullParameter(inventoryDetailsData, "data");
        CardTextBinding cardTextBinding = viewHolder.binding;
        cardTextBinding.titleView.setText(inventoryDetailsData.getSimSerial());
        cardTextBinding.valueView.setText(inventoryDetailsData.getMsisdn());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater fromContext = LayoutInflater.from(parent.getContext());
        View inflate = fromContext.inflate(R.layout.item_inventory_sim, parent, false);
        int i2 = R.id.guideline;
        // i2 always names the view being checked, so the exception below reports the first one
        // missing; for example, with tvSN absent, i2 is R.id.tvSN when the throw is reached. The
        // guideline is only checked, not stored in the binding.
        if (((Guideline) ViewUtils.I(inflate, R.id.guideline)) != null) {
            i2 = R.id.tvSN;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.I(inflate, R.id.tvSN);
            if (appCompatTextView != null) {
                i2 = R.id.tvUnitPrice;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewUtils.I(inflate, R.id.tvUnitPrice);
                if (appCompatTextView2 != null) {
                    return new ViewHolder(new CardTextBinding((CardView) inflate, appCompatTextView, appCompatTextView2, 0));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
