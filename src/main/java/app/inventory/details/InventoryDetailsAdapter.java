package app.inventory.details;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.ItemClickListener;

import cb.Function1;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.dsr_inventory.inventory.details.InventoryDetailsData;

import app.binding.CardTextBinding;

import db.Intrinsics;

import j5.ViewUtils;

import java.util.List;

import ra.Unit;

/**
 * Lists SIM entries, one card per item, with the serial as the title and the MSISDN as the value.
 */
public final class InventoryDetailsAdapter extends RecyclerView.e_2<RecyclerView.b0_2> {
    /**
     * Must be set before the list is queried; a null list throws in b() and g().
     */
    public List<InventoryDetailsData> items;

    public Function1<? super Integer, Unit> onItemClick;

    public final class ViewHolder extends RecyclerView.b0_2 {
        public static final int VIEW_TYPE_ITEM = 0;

        public final CardTextBinding binding;

        public ViewHolder(CardTextBinding cardTextBinding) {
            super(cardTextBinding.root);
            this.binding = cardTextBinding;
            CardView cardView = cardTextBinding.root;
            // The whole card is the click target.
            cardView.setOnClickListener(new ItemClickListener(InventoryDetailsAdapter.this, 3, this));
        }
    }

    @Override
    public final int b() {
        return this.items.size();
    }

    @Override
    public final void g(RecyclerView.b0_2 holder, int i) {
        InventoryDetailsAdapter.ViewHolder viewHolder = (InventoryDetailsAdapter.ViewHolder) holder;
        InventoryDetailsData inventoryDetailsData = this.items.get(i);
        Intrinsics.f("data", inventoryDetailsData);
        CardTextBinding cardTextBinding = viewHolder.binding;
        cardTextBinding.titleView.setText(inventoryDetailsData.getSimSerial());
        cardTextBinding.valueView.setText(inventoryDetailsData.getMsisdn());
    }

    @Override
    public final RecyclerView.b0_2 h(RecyclerView parent, int i) {
        Intrinsics.f("parent", parent);
        LayoutInflater fromContext = LayoutInflater.from(parent.getContext());
        View inflate = fromContext.inflate(R.layout.item_inventory_sim, parent, false);
        // i2 tracks the id being checked, so the exception names the first view that is missing.
        int i2 = R.id.guideline;
        // The guideline is only checked for presence; the binding does not keep it.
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
        // Reached only when the layout lacks a required view. It fails here at inflation instead
        // of later during binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
