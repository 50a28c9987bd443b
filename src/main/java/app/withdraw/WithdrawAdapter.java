/*
 * RecyclerView adapter for withdraw items. Each row is inflated from item_withdraw, bound by hand
 * into a WithdrawItemBinding, and filled with the SIM serial, MSISDN, sales date and price of the
 * matching WithdrawDataModel. A row's background follows its selected flag. Each row root gets an
 * ItemClickListener tied to this adapter and its holder. Selection is changed by
 * ToggleSelectionLambda and WithdrawClickListener, which then ask the adapter to rebind.
 */
package app.withdraw;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.ItemClickListener;
import app.binding.WithdrawItemBinding;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.withdraw.WithdrawDataModel;

import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class
WithdrawAdapter extends RecyclerView.Adapter {
    /**
     * This is the backing list that getItemCount and onBindViewHolder read directly, so any
     * position passed in must be below items.size().
     */
    public List<com.dalvara.sfa.ui.withdraw.WithdrawDataModel> items;
    public Function1<? super Integer, Unit> onItemClick;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Framework entry point: it casts the parent to RecyclerView and delegates, so a parent of any
     * other ViewGroup type throws ClassCastException.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(
            RecyclerView parent,
            int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw, parent, false);
        // resId tracks the view being checked: the three guidelines, then the item layout, then
        // the four text views. The first one missing is named in the exception below.
        int resId = R.id.guidelineTitleLeft;
        if ((Guideline) ViewBindings.findChildViewById(itemView, R.id.guidelineTitleLeft) != null) {
            resId = R.id.guidelineTitleMiddle;
            if ((Guideline) ViewBindings.findChildViewById(itemView, R.id.guidelineTitleMiddle) != null) {
                resId = R.id.guidelineTitleRight;
                if ((Guideline) ViewBindings.findChildViewById(itemView, R.id.guidelineTitleRight) != null) {
                    resId = R.id.layoutWithdrawItem;
                    ConstraintLayout layoutWithdrawItem = (ConstraintLayout) ViewBindings.findChildViewById(itemView, R.id.layoutWithdrawItem);
                    if (layoutWithdrawItem != null) {
                        resId = R.id.tvMsisdn;
                        AppCompatTextView tvMsisdn = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.tvMsisdn);
                        if (tvMsisdn != null) {
                            resId = R.id.tvPrice;
                            AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.tvPrice);
                            if (tvPrice != null) {
                                resId = R.id.tvSalesDate;
                                AppCompatTextView tvSalesDate = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.tvSalesDate);
                                if (tvSalesDate != null) {
                                    resId = R.id.tvSim;
                                    AppCompatTextView tvSim = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.tvSim);
                                    if (tvSim != null) {
                                        // The guidelines are only checked for presence and are not
                                        // stored, and the root view is cast to CardView.
                                        WithdrawItemBinding binding = new WithdrawItemBinding(
                                                (CardView) itemView,
                                                layoutWithdrawItem,
                                                tvMsisdn,
                                                tvPrice,
                                                tvSalesDate,
                                                tvSim
                                        );
                                        return new WithdrawItemViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without tvPrice leaves resId at tvPrice's ID, so the message ends
        // with that view's resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(itemView.getResources().getResourceName(resId))
        );
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position) {
        // Every holder comes from onCreateViewHolder, which only returns WithdrawItemViewHolder,
        // so this cast holds.
        WithdrawItemViewHolder viewHolder = (WithdrawItemViewHolder) holder;
        WithdrawDataModel item = items.get(position);
        Intrinsics.checkNotNullParameter(item, "data");

        // All four texts are rebound on every call because a recycled holder still shows the
        // previous item's values.
        viewHolder.binding.tvSim.setText(item.getSimSerial());
        viewHolder.binding.tvMsisdn.setText(item.getMsisdn());
        viewHolder.binding.tvSalesDate.setText(item.getSalesDate());
        viewHolder.binding.tvPrice.setText(item.getPrice());

        View itemLayout = viewHolder.binding.layoutWithdrawItem;

        Drawable background;
        // A background is set in both branches, so a recycled row never keeps another item's
        // selected look.
        if (item.isSelected()) {
            Context context = viewHolder.itemView.getContext();
            background = ContextCompat.getDrawable(context, R.drawable.bg_inventory_item_selected);
        } else {
            Context context = viewHolder.itemView.getContext();
            background = ContextCompat.getDrawable(context, R.drawable.bg_inventory_item);
        }

        itemLayout.setBackground(background);
    }

    public WithdrawAdapter() {
        throw null;
    }

    public WithdrawAdapter(int i) {
    }

    /**
     * The class is inner rather than static, so each holder refers to its adapter, which is passed
     * to the click listener.
     */
    public final class WithdrawItemViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_POSITION = 0;
        public static final int DEFAULT_VIEW_TYPE = DEFAULT_POSITION;
        public final WithdrawItemBinding binding;

        public WithdrawItemViewHolder(
                WithdrawItemBinding binding
        ) {
            // The row root is the CardView, so the whole card is the click target.
            super(binding.root);
            this.binding = binding;
            View root = binding.root;
            root.setOnClickListener(new ItemClickListener(
                            WithdrawAdapter.this,
                            11,
                            this
                    )
            );
        }
    }
}
