/*
 * Lists SIMs, one per row, showing a 1-based row number with the SIM serial and the MSISDN, and
 * styling each row from its selected flag. The owner sets the public sims list and onItemClick
 * callback after construction, and sims must be set before the adapter is attached, since
 * getItemCount reads it directly. Each view holder attaches its click listener once, when it is
 * created. onBindViewHolder repaints both the background and the text colours on every bind, so a
 * recycled row never keeps another row's selected look.
 */
package ui.retail.simselect;

import app.dashboard.ItemClickListener;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SimItemBinding;

import app.util.ViewUtils;

import java.util.List;

import kotlin.Unit;

public final class SimListAdapter extends RecyclerView.Adapter<SimListAdapter.SimViewHolder> {
    /**
     * Callback taking a row position; TordaTroFragment sets it to a SimSelectHandler that toggles
     * that SIM.
     */
    public Function1<? super Integer, Unit> onItemClick;
    /**
     * TordaTroFragment assigns its own simList here, so the flags changed by the click handler are
     * the ones read on the next bind.
     */
    public List<CartSimModel> sims;

    public final class SimViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final SimItemBinding binding;
        public SimViewHolder(SimItemBinding simItemBinding) {
            super(simItemBinding.root);
            this.binding = simItemBinding;
            // Set once when the holder is made, not on each bind; the listener gets the adapter
            // and this holder rather than a fixed position, because the same holder is later
            // rebound to other positions.
            simItemBinding.root.setOnClickListener(new ItemClickListener(SimListAdapter.this, 9, this));
        }
    }

    @Override
    public final int getItemCount() {
        return sims.size();
    }

    @Override
    public final void onBindViewHolder(SimListAdapter.SimViewHolder simViewHolder, int i) {
        SimViewHolder simViewHolder2 = simViewHolder;
        System.out.println((Object) "onBindViewHolder");
        List<CartSimModel> list = this.sims;
        CartSimModel cartSimModel = list.get(i);
        Intrinsics.checkNotNullParameter(cartSimModel, "data");
        SimItemBinding simItemBinding = simViewHolder2.binding;
        // Numbering comes from the position: position 0 with serial "8901" shows "1. 8901".
        simItemBinding.serialNumber.setText((i + 1) + ". " + cartSimModel.getSimSerial());
        // The view named unitPrice holds the MSISDN here.
        simItemBinding.unitPrice.setText(cartSimModel.getMsisdn());
        // Selected items get the highlighted background and white text.
        String str = "#FFFFFF";
        if (cartSimModel.isSelected()) {
            ConstraintLayout constraintLayout = simItemBinding.layout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutSim");
            ViewUtils.setBackgroundRes(constraintLayout, R.drawable.bg_sim_item_selected);
        } else {
            // Unselected rows get grey text and the plain background.
            str = "#837F7F";
            ConstraintLayout constraintLayout2 = simItemBinding.layout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutSim");
            ViewUtils.setBackgroundRes(constraintLayout2, R.drawable.bg_sim_item);
        }
        simItemBinding.serialNumber.setTextColor(Color.parseColor(str));
        simItemBinding.unitPrice.setTextColor(Color.parseColor(str));
    }

    @Override
    public final SimViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        System.out.println((Object) "onCreateViewHolder");
        return new SimViewHolder(SimItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
