/*
 * Shows a stock list in a RecyclerView as two kinds of row: section headers that carry a product
 * type name, and item rows with name, unit price, quantity and total. getItemViewType maps each
 * element of stocks to view type 0 or 1, and onCreateViewHolder inflates and validates the
 * matching layout. onBindViewHolder then fills the holder from the same list position. The stocks
 * list is the shared state that all three read by position.
 */
package stock_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.elvivik.coroutines.ViewHolderClickListener;
import app.binding.HeaderBinding;
import app.binding.StockItemBinding;

import com.dalvara.sfa.R;
import com.dalvara.sfa.model.stock.StockViewData;

import java.util.List;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StockListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemCount dereferences this list directly, so it must be assigned a non-null list before
     * the adapter is used.
     */
    public List<StockViewData> stocks;
    public Function1<? super StockViewData, Unit> onStockClick;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final StockItemBinding binding;
        public static final int ITEM_VIEW_TYPE = 0;

        public ItemViewHolder(StockItemBinding stockItemBinding) {
            super(stockItemBinding.root);
            binding = stockItemBinding;
            // The listener is installed once, when the holder is created, not on each bind.
            stockItemBinding.root.setOnClickListener(new ViewHolderClickListener(StockListAdapter.this, 8, this));
        }
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {

        public final HeaderBinding binding;

        public SectionViewHolder(HeaderBinding headerBinding) {
            super((AppCompatTextView) headerBinding.getRoot());
            binding = headerBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.stocks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            StockViewData stockViewData = this.stocks.get(i);
            Intrinsics.checkNotNullParameter(stockViewData, "data");
            StockItemBinding stockItemBinding = itemViewHolder.binding;
            stockItemBinding.tvName.setText(stockViewData.getProductName());
            // Only the unit price goes through formatAmount, while count and total are shown as
            // raw String.valueOf text.
            stockItemBinding.tvUnitPrice.setText(ViewUtils.formatAmount(stockViewData.getUnitPrice()));
            stockItemBinding.tvQuantity.setText(String.valueOf(stockViewData.getCount()));
            stockItemBinding.tvTotal.setText(String.valueOf(stockViewData.getTotalPrice()));
        } else if (holder instanceof SectionViewHolder) {
            // The binding's second field is the same text view as its root, so this sets the
            // header's own text.
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            StockViewData stockViewData2 = this.stocks.get(i);
            Intrinsics.checkNotNullParameter(stockViewData2, "data");
            ((AppCompatTextView) sectionViewHolder.binding.second).setText(stockViewData2.getProductTypeName());
        }
    }

    /**
     * Ordinal 2 maps to header type 0 and every other stock type to item type 1, so a list of
     * section, item, item yields types 0, 1, 1.
     */
    @Override
    public final int getItemViewType(int i) {
        // the section stock type has ordinal 2
        return this.stocks.get(i).getStockType().ordinal() == 2 ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 builds a header, and any other value builds an item row.
        if (i == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_section, parent, false);
            if (inflate == null) {
                throw new NullPointerException("rootView");
            }
            AppCompatTextView appCompatTextView = (AppCompatTextView) inflate;
            // One view is passed as both the root and the text field of the binding.
            return new SectionViewHolder(new HeaderBinding(appCompatTextView, appCompatTextView, 2));
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock, parent, false);
        // missingId always holds the id being checked, so the exception names the first child that
        // is absent. For example, if guideline and guideline_60 are present but guideline_80 is
        // not, the message names guideline_80.
        int missingId = R.id.guideline;
        // The three guidelines are only checked for presence and are not kept in the binding.
        if (ViewUtils.findChildViewById(inflate2, R.id.guideline) != null) {
            missingId = R.id.guideline_60;
            if (ViewUtils.findChildViewById(inflate2, R.id.guideline_60) != null) {
                missingId = R.id.guideline_80;
                if (ViewUtils.findChildViewById(inflate2, R.id.guideline_80) != null) {
                    missingId = R.id.tvName;
                    AppCompatTextView nameView = (AppCompatTextView) ViewUtils.findChildViewById(inflate2, R.id.tvName);
                    if (nameView != null) {
                        missingId = R.id.tvQuantity;
                        AppCompatTextView quantityView = (AppCompatTextView) ViewUtils.findChildViewById(inflate2, R.id.tvQuantity);
                        if (quantityView != null) {
                            missingId = R.id.tvTotal;
                            AppCompatTextView totalView = (AppCompatTextView) ViewUtils.findChildViewById(inflate2, R.id.tvTotal);
                            if (totalView != null) {
                                missingId = R.id.tvUnitPrice;
                                AppCompatTextView unitPriceView = (AppCompatTextView) ViewUtils.findChildViewById(inflate2, R.id.tvUnitPrice);
                                if (unitPriceView != null) {
                                    // Reached only when all seven children exist, and the root
                                    // must be a CardView for this cast to succeed.
                                    return new ItemViewHolder(new StockItemBinding((CardView) inflate2, nameView, quantityView, totalView, unitPriceView, 0));
                                }
                            }
                        }
                    }
                }
            }
        }
        // A gap in the item layout fails here, when the holder is created, rather than later
        // during binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
    }
}
