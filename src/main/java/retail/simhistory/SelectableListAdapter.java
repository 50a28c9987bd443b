/*
 * Shows a list that can mix two SIM model types in one row layout. onBindViewHolder chooses the
 * text by each item's runtime type: history rows show the IMEI with the MSISDN and two dates, SIM
 * list rows the SIM serial with the MSISDN. An item of neither type has no text set on its row.
 */
package retail.simhistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimItemBinding;
import app.elvivik.coroutines.ViewHolderClickListener;

import com.dalvara.sfa.ui.retail_sim_history.SimHistoryDataModel;
import com.dalvara.sfa.ui.retail_sim_stock.SimListDataModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SIM rows of the SIM history and SIM list screens: the serial on the first line, the MSISDN (and
 * for history rows the sale and activation dates) below. Taps go to onItemClick with the position.
 */
public final class SelectableListAdapter extends RecyclerView.Adapter<SelectableListAdapter.SelectableViewHolder> {
    /**
     * The list passed to the constructor is held as is, not copied, so the owner's later changes
     * to it show up here.
     */
    public final List<?> items;
    /**
     * Assigned by the owner after construction.
     */
    public Function1<? super Integer, Unit> onItemClick;

    public SelectableListAdapter(List<?> items) {
        this.items = items;
    }

    public final class SelectableViewHolder extends RecyclerView.ViewHolder {
        /**
         * Equals RecyclerView's default view type, 0, since getItemViewType is not overridden.
         */
        public static final int VIEW_TYPE_SELECTABLE = 0;
        public final SimItemBinding binding;

        public SelectableViewHolder(SimItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            // The click listener is made once per holder, with the adapter and the holder itself.
            binding.root.setOnClickListener(new ViewHolderClickListener(SelectableListAdapter.this, 3, this));
        }
    }

    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectableViewHolder(SimItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(SelectableViewHolder holder, int position) {
        Object item = items.get(position);
        // The instanceof checks pick the layout of the text; the same two views serve both model
        // types.
        if (item instanceof SimHistoryDataModel) {
            SimHistoryDataModel history = (SimHistoryDataModel) item;
            holder.binding.serialNumber.setText(history.getImei());
            // A history row gets two lines in unitPrice: the MSISDN, then the issue date and the
            // effect-from date joined by " / ".
            holder.binding.unitPrice.setText(history.getMsisdn() + "\n" + history.getIssueDate() + " / " + history.getEffectFromDate());
        } else if (item instanceof SimListDataModel) {
            SimListDataModel sim = (SimListDataModel) item;
            holder.binding.serialNumber.setText(sim.getSimSerial());
            holder.binding.unitPrice.setText(sim.getMsisdn());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
