/*
 * Recycler adapter listing received stock lots that wait for acknowledgement. onCreateViewHolder
 * inflates the row layout, checks each required child view and wraps them in a binding held by the
 * view holder. onBindViewHolder fills that binding from the item at the position: received date
 * and time, sender, receiver, contact number and a stock summary with its total. Each bind also
 * attaches a new AckClickListener to the submit button. That listener forwards the position to
 * onSubmitClick once the checkbox is ticked. items and onSubmitClick are set from outside; items
 * must be non-null before the list is laid out, since getItemCount reads its size.
 */
package acknowledge;

import app.util.ViewUtils;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.model.aacknowledgement.AcknowledgementDataModel;
import com.dalvara.sfa.model.stock.StockSummary;
import com.dalvara.sfa.view.custom_view.stock_view.StockView;

import databinding.ItemInventoryYetToAcknowledgeBinding;

import dates.DateFormatter;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AcknowledgementAdapter extends RecyclerView.Adapter {
    /**
     * Read directly on every count and bind, so a replaced or changed list only shows once the
     * adapter is notified.
     */
    public List<AcknowledgementDataModel> items;
    /**
     * Receives the clicked row's position. It may be null, in which case a ticked submit does
     * nothing.
     */
    public Function1<? super Integer, Unit> onSubmitClick;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AcknowledgementViewHolder acknowledgementViewHolder = (AcknowledgementViewHolder) viewHolder;
        AcknowledgementDataModel acknowledgementDataModel = this.items.get(i);
        // Date and time labels both come from the same received-date string, parsed with the
        // pattern yyyy-MM-dd HH:mm:ss. This one renders day, full month name, year and weekday in
        // parentheses.
        String m1latestReceivedDate = DateFormatter.format(acknowledgementDataModel.getReceivedDate(),
                "yyyy-MM-dd HH:mm:ss",
                "dd MMMM, yyyy (EEEE)");


        ItemInventoryYetToAcknowledgeBinding itemInventoryYetToAcknowledgeBinding = acknowledgementViewHolder.binding;
        TextView textView = itemInventoryYetToAcknowledgeBinding.tvDate;
        View view = acknowledgementViewHolder.itemView;
        String string2 = view.getContext().getString(R.string.date);
        // Captions come from string resources, so they follow the app's locale; the value is
        // appended after " : ".
        textView.setText(string2 + " : " + m1latestReceivedDate);

        String string3 = view.getContext().getString(R.string.time);
        // The same source string rendered as a 12-hour clock with an AM/PM marker.
        String format2 = DateFormatter.format(acknowledgementDataModel.getReceivedDate(), "yyyy-MM-dd HH:mm:ss", "hh:mm a");
        itemInventoryYetToAcknowledgeBinding.tvTime.setText(string3 + " : " + format2);

        String string4 = view.getContext().getString(R.string.receive_from);
        itemInventoryYetToAcknowledgeBinding.tvReceivedFrom.setText(string4 + " : " + acknowledgementDataModel.getReceivedFrom());

        String string5 = view.getContext().getString(R.string.receive_to);
        itemInventoryYetToAcknowledgeBinding.tvReceivedTo.setText(string5 + " : " + acknowledgementDataModel.getReceivedTo());

        // The contact number is shown bare, with no caption.
        itemInventoryYetToAcknowledgeBinding.tvContactNo.setText(acknowledgementDataModel.getReceivedElNumber());

        List<StockSummary> summary = acknowledgementDataModel.getInventory().getSummary();
        // A missing summary list becomes an empty list, so the stock view still binds, showing no
        // rows.
        List stockSummaries = summary == null ? EmptyList.INSTANCE : summary;
        Double totalPrice = acknowledgementDataModel.getInventory().getTotalPrice();
        // A missing total price is shown as 0.0.
        double doubleValue = totalPrice != null ? totalPrice.doubleValue() : 0.0d;

        // Summaries are converted by ViewUtils.toViewData and passed with the total to the stock
        // view; the third argument is null.
        ArrayList stockSummaryList = ViewUtils.toViewData(stockSummaries);
        StockView stockView = (StockView) itemInventoryYetToAcknowledgeBinding.stockView;
        stockView.setData(stockSummaryList, doubleValue, null);

        ((MaterialButton) itemInventoryYetToAcknowledgeBinding.btnSubmit).setOnClickListener(new AckClickListener(acknowledgementViewHolder, this, i));

    }

    /**
     * The framework entry point casts the parent to RecyclerView and delegates to the overload
     * below, which inflates with its context.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    /**
     * Inflates the row without attaching it, then looks up the required child views in turn. i2
     * always holds the ID being looked up, so when a lookup returns null, the nesting falls
     * through to the throw with that ID.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_inventory_yet_to_acknowledge, recyclerView, false);
        int i2 = R.id.btnSubmit;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnSubmit);
        if (materialButton != null) {
            i2 = R.id.cbAcknowledge;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.cbAcknowledge);
            if (appCompatCheckBox != null) {
                i2 = R.id.clDate;
                // clDate and cl_top are only checked for presence; they are not passed into the
                // binding.
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clDate)) != null) {
                    i2 = R.id.cl_top;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_top)) != null) {
                        i2 = R.id.stockView;
                        StockView stockView = (StockView) ViewBindings.findChildViewById(inflate, R.id.stockView);
                        if (stockView != null) {
                            i2 = R.id.tvContactNo;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvContactNo);
                            if (appCompatTextView != null) {
                                i2 = R.id.tvDate;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDate);
                                if (appCompatTextView2 != null) {
                                    i2 = R.id.tvReceivedFrom;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvReceivedFrom);
                                    if (appCompatTextView3 != null) {
                                        i2 = R.id.tvReceivedTo;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvReceivedTo);
                                        if (appCompatTextView4 != null) {
                                            i2 = R.id.tvTime;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvTime);
                                            if (appCompatTextView5 != null) {
                                                return new AcknowledgementViewHolder(
                                                        new ItemInventoryYetToAcknowledgeBinding((ConstraintLayout) inflate,
                                                                materialButton, appCompatCheckBox, stockView,
                                                                appCompatTextView, appCompatTextView2, appCompatTextView3,
                                                                appCompatTextView4, appCompatTextView5));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tvTime is missing from the
        // layout, i2 is R.id.tvTime and the message shows that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Keeps the row's binding so binds reach child views without new lookups; the binding's root
     * ConstraintLayout becomes the item view.
     */
    public final class AcknowledgementViewHolder extends RecyclerView.ViewHolder {
        public final ItemInventoryYetToAcknowledgeBinding binding;

        public AcknowledgementViewHolder(ItemInventoryYetToAcknowledgeBinding itemInventoryYetToAcknowledgeBinding) {
            super((ConstraintLayout) itemInventoryYetToAcknowledgeBinding.root);
            this.binding = itemInventoryYetToAcknowledgeBinding;
        }
    }
}
