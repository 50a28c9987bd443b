/*
 * Shows a route's retail rows in a RecyclerView, inflating one RetailRouteItemBinding per row. The
 * adapter reads retailData by position, and onBindViewHolder maps each model's served,
 * no-sales-call and EL-only flags to a row background, an icon and status colors. Row clicks go
 * through a ViewHolderClickListener built from this adapter and the holder.
 */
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
import app.util.ViewUtils;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MyRouteRetailAdapter extends RecyclerView.Adapter {
    /**
     * Rows to display. It must be set before the adapter is attached, since getItemCount calls
     * size() on it. Changes made to it elsewhere appear only after the adapter is notified.
     */
    public List<RetailDataModel> retailData;
    public Function1<? super Integer, Unit> itemClickListener;

    public final class RouteViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final RetailRouteItemBinding binding;

        public RouteViewHolder(RetailRouteItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            // The click listener is attached once per holder here, not in onBindViewHolder, so a
            // recycled holder keeps it across rebinds.
            binding.root.setOnClickListener(new ViewHolderClickListener(MyRouteRetailAdapter.this, 6, this));
        }
    }

    @Override
    public final int getItemCount() {
        return retailData.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each holder gets its own binding, and onBindViewHolder writes only to the views that
        // binding holds.
        RetailRouteItemBinding binding = RetailRouteItemBinding.inflate(inflater, parent);
        return new RouteViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RouteViewHolder holder = (RouteViewHolder) viewHolder;
        RetailDataModel data = retailData.get(position);
        // The model's colors are stored without the leading "#", so "FF0000" becomes "#FF0000".
        // Color.parseColor throws IllegalArgumentException if the result isn't a valid color
        // string.
        String simStatusColor = "#" + data.getSimStatusColor();
        String elStatusColor = "#" + data.getEasyLoadStatusColor();
        boolean isServed = data.isServed();
        ((AppCompatTextView) holder.binding.nameView).setText(data.getName());
        ((AppCompatTextView) holder.binding.msisdnView).setText(data.getMsisdn());
        ((AppCompatTextView) holder.binding.retailCodeView).setText(data.getRetailCode());

        // set UI based on "no sales call" value
        Boolean hasElviVik = data.getHasElviVik();
        // A null hasElviVik counts as false. A no-sales-call row gets the served background
        // whatever isServed says.
        if (hasElviVik != null && hasElviVik) {
            ViewUtils.setBackgroundRes((ConstraintLayout) holder.binding.routeLayout, R.drawable.bg_gray_light_green);
            holder.binding.elviVikIcon.setVisibility(View.VISIBLE);
        } else {
            // Visibility is set in both branches because holders are recycled: a holder that
            // showed the icon for one model must hide it when rebound to another.
            holder.binding.elviVikIcon.setVisibility(View.GONE);

            // set UI based on "served" boolean value
            if (isServed) {
                ViewUtils.setBackgroundRes((ConstraintLayout) holder.binding.routeLayout, R.drawable.bg_gray_light_green);
            } else {
                ViewUtils.setBackgroundRes((ConstraintLayout) holder.binding.routeLayout, R.drawable.bg_gray_border);
            }
        }
        // EL-only rows color only the EL status and hide the SIM status view; the else branch
        // makes that view visible again for reused holders. Index 0 of getCompoundDrawables is the
        // left drawable, which both status views must have for setTint to work.
        if (data.isElOnlyPos()) {
            AppCompatTextView statusView = (AppCompatTextView) holder.binding.statusView;
            statusView.setTextColor(Color.parseColor(elStatusColor));
            statusView.getCompoundDrawables()[0].setTint(Color.parseColor(elStatusColor));
            holder.binding.simStatusView.setVisibility(View.GONE);
        } else {
            holder.binding.simStatusView.setVisibility(View.VISIBLE);
            holder.binding.simStatusView.setTextColor(Color.parseColor(simStatusColor));
            holder.binding.simStatusView.getCompoundDrawables()[0].setTint(Color.parseColor(simStatusColor));
            AppCompatTextView statusView = (AppCompatTextView) holder.binding.statusView;
            statusView.setTextColor(Color.parseColor(elStatusColor));
            statusView.getCompoundDrawables()[0].setTint(Color.parseColor(elStatusColor));
        }
    }
}
