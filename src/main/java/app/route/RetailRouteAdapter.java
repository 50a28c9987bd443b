package app.route;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RetailRouteItemBinding;
import app.elvivik.coroutines.ViewHolderClickListener;

import kotlin.jvm.functions.Function1;

import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

/**
 * Binds each RetailDataModel in retails to one route row; RouteFragment changes that list in place
 * and then notifies the adapter.
 */
public final class RetailRouteAdapter extends RecyclerView.Adapter {
    public List<RetailDataModel> retails;
    public Function1<? super Integer, Unit> onRetailClick;

    @Override
    public final int getItemCount() {
        // retails must be assigned before the adapter is attached to a RecyclerView, or this
        // throws a NullPointerException.
        return retails.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RetailViewHolder typedHolder = (RetailViewHolder) holder;
        RetailDataModel data = retails.get(position);
        Intrinsics.checkNotNullParameter(data, "data");
        RetailRouteItemBinding binding = typedHolder.binding;
        ((AppCompatTextView) binding.nameView).setText(data.getName());
        ((AppCompatTextView) binding.msisdnView).setText(data.getMsisdn());
        ((AppCompatTextView) binding.retailCodeView).setText(data.getRetailCode());
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, so a bad
        // status color in the model fails the bind of that row. A missing one falls back to opaque
        // black, as in the retailer list.
        String simStatusColor = data.getSimStatusColor() == null || data.getSimStatusColor().isEmpty() ? "#FF000000" : "#" + data.getSimStatusColor();
        String elStatusColor = data.getEasyLoadStatusColor() == null || data.getEasyLoadStatusColor().isEmpty() ? "#FF000000" : "#" + data.getEasyLoadStatusColor();
        // EL-only rows show just the EL status, and their SIM status view is hidden.
        if (data.isElOnlyPos()) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) binding.statusView;
            appCompatTextView.setTextColor(Color.parseColor(elStatusColor));
            // Both status views need a left (index 0) compound drawable in the row layout;
            // getCompoundDrawables leaves absent ones null, and the tint call would then throw.
            appCompatTextView.getCompoundDrawables()[0].setTint(Color.parseColor(elStatusColor));
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) binding.simStatusView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.tvSimStatus");
            appCompatTextView2.setVisibility(View.GONE);
        } else {
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) binding.simStatusView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "binding.tvSimStatus");
            // Visibility is set back to VISIBLE because holders are recycled: a holder last
            // bound to an EL-only row would otherwise keep its SIM status hidden.
            appCompatTextView3.setVisibility(View.VISIBLE);
            appCompatTextView3.setTextColor(Color.parseColor(simStatusColor));
            appCompatTextView3.getCompoundDrawables()[0].setTint(Color.parseColor(simStatusColor));
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) binding.statusView;
            appCompatTextView4.setTextColor(Color.parseColor(elStatusColor));
            appCompatTextView4.getCompoundDrawables()[0].setTint(Color.parseColor(elStatusColor));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RetailRouteItemBinding inflate = RetailRouteItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new RetailViewHolder(inflate);
    }

    // Root view of the inflated row; the binding class is shared by several layouts.
    private static View rootOf(RetailRouteItemBinding binding) {
        switch (binding.layoutVariant) {
            case 0:
                return (ConstraintLayout) binding.root;
            default:
                return (ConstraintLayout) binding.root;
        }
    }

    public final class RetailViewHolder extends RecyclerView.ViewHolder {
        public final static int VIEW_TYPE_ITEM = 0;
        public final RetailRouteItemBinding binding;

        public RetailViewHolder(RetailRouteItemBinding binding) {
            super(rootOf(binding));
            this.binding = binding;
            // The click listener is attached once, when the holder is created, not on every bind.
            this.itemView.setOnClickListener(new ViewHolderClickListener(RetailRouteAdapter.this, 5, this));
        }
    }
}
