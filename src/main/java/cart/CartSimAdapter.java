/*
 * RecyclerView adapter that shows a numbered list of SIM entries from the public items list, one
 * row per entry. onCreateViewHolder inflates a SimItemBinding row and wraps it in the inner
 * holder. onBindViewHolder then fills that holder's two text views from the entry at the given
 * position.
 */
package cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimItemBinding;

import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CartSimAdapter extends RecyclerView.Adapter {
    /**
     * Must be assigned before the RecyclerView asks for a count, because getItemCount reads its
     * size directly and a null list throws.
     */
    public List<CartSimModel> items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartSimViewHolder cartSimViewHolder = (CartSimViewHolder) holder;
        System.out.println((Object) "onBindViewHolder");
        CartSimModel cartSimModel = this.items.get(position);
        Intrinsics.checkNotNullParameter(cartSimModel, "data");
        SimItemBinding simItemBinding = cartSimViewHolder.binding;
        // Row numbers are one-based, so position 0 with serial S reads "1. S".
        simItemBinding.serialNumber.setText((position + 1) + ". " + cartSimModel.getSimSerial());
        // The view named unitPrice is filled with the entry's MSISDN.
        simItemBinding.unitPrice.setText(cartSimModel.getMsisdn());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        System.out.println((Object) "onCreateViewHolder");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        SimItemBinding inflate = SimItemBinding.inflate(from, parent);
        return new CartSimViewHolder(inflate);
    }

    public final class CartSimViewHolder extends RecyclerView.ViewHolder {
        public final SimItemBinding binding;

        public CartSimViewHolder(SimItemBinding simItemBinding) {
            super(simItemBinding.root);
            this.binding = simItemBinding;
        }
    }
}
