/*
 * Feeds a RecyclerView with no-sales history rows, each showing a reason and its count in a card.
 * items must be assigned before the RecyclerView first asks for a count. SalesHistoryFragment sets
 * it to its own dataList right after construction, so the adapter and the fragment share one list
 * object. onCreateViewHolder inflates and checks the row layout, and onBindViewHolder copies one
 * entry into the holder's binding.
 */
package salesHistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;
import com.dalvara.sfa.model.no_sales_call.NoSalesHistory;

import app.binding.CardTextBinding;

import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class NoSalesHistoryAdapter extends RecyclerView.Adapter {
    /**
     * No constructor sets this; if it is still null when the RecyclerView queries it, getItemCount
     * throws a NullPointerException.
     */
    public List<NoSalesHistory> items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        NoSalesHistory data = this.items.get(position);
        Intrinsics.checkNotNullParameter(data, "data");
        CardTextBinding itemBinding = viewHolder.binding;
        itemBinding.valueView.setText(data.getReason());
        // The numeric count is shown as text, so a count of 3 is displayed as "3".
        String count = String.valueOf(data.getCount());
        itemBinding.titleView.setText(count);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's layout params be created.
        View viewInflate = from.inflate(com.dalvara.sfa.R.layout.item_no_sales_history, viewGroup, false);
        // missingId follows each required child as it is checked, so the thrown message names the
        // first absent one. For example, if the guideline exists but tvCount does not, the message
        // names tvCount.
        int missingId = R.id.guidelineNoSales;
        // The guideline only has to be present; it is not kept in the binding.
        if (((Guideline) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.guidelineNoSales)) != null) {
            missingId = R.id.tvCount;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.tvCount);
            if (appCompatTextView != null) {
                missingId = R.id.tvTitle;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, com.dalvara.sfa.R.id.tvTitle);
                if (appCompatTextView2 != null) {
                    return new ViewHolder(new CardTextBinding((CardView) viewInflate, appCompatTextView, appCompatTextView2, 1));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final CardTextBinding binding;

        public ViewHolder(CardTextBinding cardTextBinding) {
            super(cardTextBinding.root);
            this.binding = cardTextBinding;
        }
    }
}
