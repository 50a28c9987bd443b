/*
 * Shows the fragment's CartSimModel list as numbered rows of serial and MSISDN, styling each row
 * by its selected flag and its position relative to rangeStart and rangeEnd. The fragment sets
 * items, the range ends and onItemClick right after construction. The range click handler updates
 * rangeStart and rangeEnd before asking for a rebind.
 */
package app.tordatro.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SimItemBinding;

import app.dashboard.ItemClickListener;

import androidx.viewbinding.ViewBindings;
import app.util.ViewUtils;

import kotlin.Unit;

import java.util.List;

public final class SimListAdapter extends RecyclerView.Adapter {
    /**
     * The constructor leaves this null, so it must be assigned before the RecyclerView asks for
     * the item count.
     */
    public List<CartSimModel> items;
    /**
     * This and rangeEnd are the positions of the chosen range. Rows strictly between them get the
     * mid-range style.
     */
    public int rangeStart;
    public int rangeEnd;
    public Function1<? super Integer, Unit> onItemClick;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String color;
        SimViewHolder simViewHolder = (SimViewHolder) viewHolder;
        System.out.println("onBindViewHolder");
        CartSimModel data = this.items.get(i);
        Intrinsics.checkNotNullParameter(data, "data");
        SimItemBinding binding = simViewHolder.binding;
        // Numbering is one-based: position 0 shows as "1. " followed by the serial.
        binding.serialNumber.setText("" + (i + 1) + ". " + data.getSimSerial());
        binding.unitPrice.setText(data.getMsisdn());
        if (data.isSelected()) {
            int start = SimListAdapter.this.rangeStart;
            int firstMidIndex = start + 1;
            // Items strictly between the range ends get the mid-range background
            boolean isMidRange = false;
            // With rangeStart 2 and rangeEnd 5, positions 3 and 4 are mid-range, while 2 and 5
            // take the end style. When rangeEnd is 0, no row qualifies, so a lone start row takes
            // the end style.
            if (i < SimListAdapter.this.rangeEnd && firstMidIndex <= i) {
                isMidRange = true;
            }
            if (isMidRange) {
                ConstraintLayout constraintLayout = binding.layout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutSim");
                ViewUtils.setBackgroundRes(constraintLayout, R.drawable.bg_sim_item_mid_selected);
                color = "#000000";
            } else {
                ConstraintLayout constraintLayout2 = binding.layout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutSim");
                ViewUtils.setBackgroundRes(constraintLayout2, R.drawable.bg_sim_item_selected);
                color = "#FFFFFF";
            }
        } else {
            ConstraintLayout constraintLayout3 = binding.layout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.layoutSim");
            ViewUtils.setBackgroundRes(constraintLayout3, R.drawable.bg_sim_item);
            color = "#837F7F";
        }
        // Both text views share the colour chosen above: black on mid-range rows, white on end
        // rows and grey on unselected rows.
        binding.serialNumber.setTextColor(Color.parseColor(color));
        binding.unitPrice.setTextColor(Color.parseColor(color));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        System.out.println("onCreateViewHolder");
        SimItemBinding inflate = SimItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SimViewHolder(inflate);
    }

    /**
     * The int argument is ignored. All state is set through the public fields.
     */
    public SimListAdapter(int i) {
    }

    public final class SimViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_POSITION = 0;
        public final SimItemBinding binding;

        public SimViewHolder(SimItemBinding simItemBinding) {
            super(simItemBinding.root);
            this.binding = simItemBinding;
            View view = simItemBinding.root;
            final SimListAdapter simListAdapter = SimListAdapter.this;
            view.setOnClickListener(new ItemClickListener(simListAdapter, 10, this));
        }
    }
}
