/*
 * RecyclerView adapter for the stock return SIM list. onCreateViewHolder inflates one row, checks
 * that every required child view exists, and wraps the row in a ReturnStockViewHolder, which
 * attaches the row click listener once. onBindViewHolder copies one ReturnStockSIMDataModel from
 * items into that row and paints its selected or unselected background. getItemCount and
 * onBindViewHolder read items directly, so items has to be assigned before the adapter is attached
 * to a list.
 */
package stockreturn;

import app.util.ViewUtils;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemReturnStockSimBinding;
import app.elvivik.coroutines.ViewHolderClickListener;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.stock_return.ReturnStockSIMDataModel;

import java.util.List;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for displaying a list of SIMs in the stock return screen.
 */
public final class ReturnStockAdapter extends RecyclerView.Adapter {

    /**
     * Rows mirror this list by index. Each row's highlight comes from the element's selected flag
     * as it stands when the row is bound.
     */
    public List<ReturnStockSIMDataModel> items;
    public Function1<? super Integer, Unit> onSelectionChanged;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The view is inflated against parent to get layout params but is not attached, because
        // RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_return_stock_sim, parent, false);

        // missingId is moved forward before each lookup, so the exception names the first required
        // view not found. The four guidelines are only checked for presence and are not kept in
        // the binding.
        int missingId = R.id.clReturnStockItem;
        ConstraintLayout clReturnStockItem = (ConstraintLayout)ViewBindings.findChildViewById(inflate, R.id.clReturnStockItem);
        if (clReturnStockItem != null) {
            missingId = R.id.guideline_40;
            if ((Guideline)ViewBindings.findChildViewById(inflate, R.id.guideline_40) != null) {
                missingId = R.id.guideline_5;
                if ((Guideline)ViewBindings.findChildViewById(inflate, R.id.guideline_5) != null) {
                    missingId = R.id.guideline_65;
                    if ((Guideline)ViewBindings.findChildViewById(inflate, R.id.guideline_65) != null) {
                        missingId = R.id.guideline_8;
                        if ((Guideline)ViewBindings.findChildViewById(inflate, R.id.guideline_8) != null) {
                            missingId = R.id.tvReturnMSISDN;
                            AppCompatTextView tvReturnMSISDN = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvReturnMSISDN);
                            if (tvReturnMSISDN != null) {
                                missingId = R.id.tvReturnSim;
                                AppCompatTextView tvReturnSim = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvReturnSim);
                                if (tvReturnSim != null) {
                                    missingId = R.id.tvReturnSimDate;
                                    AppCompatTextView tvReturnSimDate = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvReturnSimDate);
                                    if (tvReturnSimDate != null) {
                                        missingId = R.id.tvReturnSimPrice;
                                        AppCompatTextView tvReturnSimPrice = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvReturnSimPrice);
                                        if (tvReturnSimPrice != null) {
                                            // The inflated root is cast to CardView, so the item
                                            // layout's root has to be a CardView.
                                            ItemReturnStockSimBinding itemInventoryBinding = new ItemReturnStockSimBinding((CardView)inflate, clReturnStockItem, tvReturnMSISDN, tvReturnSim, tvReturnSimDate, tvReturnSimPrice);
                                            return new ReturnStockViewHolder(itemInventoryBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup failed. For example, a missing tvReturnSimDate leaves missingId
        // at R.id.tvReturnSimDate, and that resource name goes into the message.
        String resName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter, which the click listener below
     * needs.
     */
    public final class ReturnStockViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;

        public final ItemReturnStockSimBinding binding;

        public ReturnStockViewHolder(ItemReturnStockSimBinding binding) {
            super(binding.root);
            this.binding = binding;
            // The listener is set once per holder at creation rather than on every bind, so a
            // recycled holder keeps exactly one listener. It receives the adapter, the value 7 and
            // this holder.
            binding.root.setOnClickListener(new ViewHolderClickListener(ReturnStockAdapter.this, 7, this));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReturnStockViewHolder holder = (ReturnStockViewHolder)viewHolder;
        // position indexes items directly, so it has to stay below the size that getItemCount
        // reports.
        ReturnStockSIMDataModel data = items.get(position);
        Intrinsics.checkNotNullParameter(data, "data");

        TextView textView = holder.binding.tvReturnMSISDN;
        String msisdn = data.getMsisdn();
        if (msisdn == null) {
            msisdn = "";
        }

        textView.setText(msisdn);
        // A null MSISDN, serial or date is shown as empty text.
        holder.binding.tvReturnSim.setText(data.getSimSerial() != null ? data.getSimSerial() : "");
        // A null value passes null to setText, which shows empty text. Otherwise the amount goes
        // through ViewUtils.formatAmount as a double.
        holder.binding.tvReturnSimPrice.setText(data.getValue() != null ? ViewUtils.formatAmount(data.getValue().doubleValue()) : null);
        holder.binding.tvReturnSimDate.setText(data.getDate() != null ? data.getDate() : "");
        // The background is set on every bind, not only for selected rows, so a recycled row never
        // keeps the previous item's highlight.
        holder.binding.clReturnStockItem.setBackground((data.getSelected() ? ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_inventory_item_selected) : ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_inventory_item)));
    }
}
