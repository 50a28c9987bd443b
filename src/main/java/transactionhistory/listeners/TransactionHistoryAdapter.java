/*
 * RecyclerView adapter that shows one card per TransactionHistoryDataModel in dataList.
 * onCreateViewHolder inflates the item layout, checks that every child view exists and wraps them
 * in a TransactionViewHolder. onBindViewHolder then turns a model's category, status and amount
 * into display text using the holder's context, and writes all six text fields. dataList has no
 * initializer, so it must be assigned before the RecyclerView asks for the item count.
 */
package transactionhistory.listeners;

import app.util.ViewUtils;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTransactionHistoryBinding;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryDataModel;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionHistoryAdapter extends RecyclerView.Adapter {
    public ArrayList<TransactionHistoryDataModel> dataList;

    @Override
    public final int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        // position comes from the RecyclerView and is below getItemCount. get therefore stays in
        // range as long as dataList is not changed without notifying the adapter.
        Object item = this.dataList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "dataList[position]");
        TransactionHistoryDataModel model = (TransactionHistoryDataModel) item;
        // Only the exact category "CT" is labelled with the sale string; every other value, null
        // included, gets the return string.
        boolean isSale = Intrinsics.areEqual(model.getCategory(), "CT");
        String missing = null;
        Context context = viewHolder.context;
        String category;
        if (isSale) {
            // A null context leaves the label null instead of failing, so the row shows empty
            // text.
            if (context == null) {
                category = null;
            } else {
                category = context.getString(R.string.sale);
            }
        } else if (context == null) {
            category = null;
        } else {
            category = context.getString(R.string.return_text);
        }
        String status;
        // The status check ignores case, so "CLOSED" or "Closed" shows success. Any other value,
        // including null, shows failed.
        if (StringsKt.equals(model.getStatus(), "closed", true)) {
            if (context == null) {
                status = null;
            } else {
                status = context.getString(R.string.cmn_success);
            }
        } else if (context == null) {
            status = null;
        } else {
            status = context.getString(R.string.cmn_failed);
        }
        // Example: if formatAmount returns "1,250", the text is "1,250/-" followed by the bdt
        // string. With a null context, Java concatenation appends the literal word "null" instead.
        String amount = ViewUtils.formatAmount(model.getAmount()) + "/-" + (context != null ? context.getString(R.string.bdt) : missing);
        ItemTransactionHistoryBinding binding = viewHolder.binding;
        binding.tvDate.setText(model.getDateStr());
        ((AppCompatTextView) binding.tvTime).setText(model.getTimeStr());
        binding.tvCategory.setText(category);
        binding.tvAmount.setText(amount);
        binding.tvStatus.setText(status);
        binding.tvElNumber.setText(model.getElNumber());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_history, parent, false);
        // missingId is advanced just before each lookup, so when one fails the exception names
        // that view. For example, a layout lacking tvStatus throws with the tvStatus resource
        // name. The two center guidelines are only checked, not kept.
        int missingId = R.id.guidelineHistoryCenterLeft;
        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineHistoryCenterLeft) != null) {
            missingId = R.id.guidelineHistoryCenterRight;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineHistoryCenterRight) != null) {
                missingId = R.id.guidelineHistoryLeft;
                Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineHistoryLeft);
                if (guidelineLeft != null) {
                    missingId = R.id.guidelineHistoryRight;
                    Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineHistoryRight);
                    if (guidelineRight != null) {
                        missingId = R.id.tvAmount;
                        AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAmount);
                        if (tvAmount != null) {
                            missingId = R.id.tvCategory;
                            AppCompatTextView tvCategory = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCategory);
                            if (tvCategory != null) {
                                missingId = R.id.tvDate;
                                AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                                if (tvDate != null) {
                                    missingId = R.id.tvElNumber;
                                    AppCompatTextView tvElNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvElNumber);
                                    if (tvElNumber != null) {
                                        missingId = R.id.tvStatus;
                                        AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvStatus);
                                        if (tvStatus != null) {
                                            missingId = R.id.tvTime;
                                            AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                                            if (tvTime != null) {
                                                // The root is cast to CardView, so the item layout's
                                                // root must be a CardView.
                                                ItemTransactionHistoryBinding binding = new ItemTransactionHistoryBinding((CardView) view,
                                                        guidelineLeft, guidelineRight, tvAmount, tvCategory, tvDate, tvElNumber,
                                                        tvStatus, tvTime);
                                                return new TransactionViewHolder(binding);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Caches the binding and the root's context once per created view, so binding a row needs no
     * further view lookups.
     */
    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final ItemTransactionHistoryBinding binding;
        public final Context context;

        public TransactionViewHolder(ItemTransactionHistoryBinding binding) {
            // The CardView root becomes the itemView that RecyclerView recycles.
            super((CardView) binding.root);
            this.binding = binding;
            this.context = binding.root.getContext();
        }
    }
}
