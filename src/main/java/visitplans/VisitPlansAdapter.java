/*
 * Shows the visit plans of items that pass statusFilter, with two modes switched by isCancelMode.
 * In cancel mode a row tap toggles its plan id in selectedIds and passes the whole set to
 * onItemClicked. Otherwise each row's perform-visit text passes the plan's index in items to
 * onPerformVisitClicked.
 */
package visitplans;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.market_visit.my_visit_plans.MyVisitPlansDataModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of the my-visit-plans screen. In cancel mode a row tap toggles the plan in selectedIds and
 * reports the selection; otherwise each row offers "perform visit" with the plan's index in items.
 * statusFilter (empty = all) limits the rows to plans of that visit status.
 */
public final class VisitPlansAdapter extends RecyclerView.Adapter<VisitPlansAdapter.PlanHolder> {
    /**
     * All plans; the rows come from shown(), which may hold fewer.
     */
    public List<MyVisitPlansDataModel> items = new ArrayList<>();
    /**
     * Receives the adapter's own selectedIds set, not a copy.
     */
    public Function1<? super Set<Long>, Unit> onItemClicked;
    /**
     * Gets an index into items, not the row position, so it still points at the right plan while a
     * filter is on.
     */
    public Function1<? super Integer, Unit> onPerformVisitClicked;
    /**
     * A LinkedHashSet keeps the ids in the order they were selected.
     */
    public Set<Long> selectedIds = new LinkedHashSet<>();
    /**
     * After a change the owner must refresh the rows, since checkbox and perform-visit visibility
     * are set only in onBindViewHolder.
     */
    public boolean isCancelMode;
    /**
     * The empty string means all plans; shown() calls isEmpty on it, so it must not be null.
     */
    public String statusFilter = "";

    /**
     * Builds a new filtered list on each call, and both getItemCount and onBindViewHolder call it.
     * Example: statuses [Pending, Done, pending] with filter "PENDING" give two rows, and row 1 is
     * items[2].
     */
    private List<MyVisitPlansDataModel> shown() {
        if (statusFilter.isEmpty()) {
            return items;
        }
        List<MyVisitPlansDataModel> list = new ArrayList<>();
        for (MyVisitPlansDataModel item : items) {
            if (item.getVisitStatus().equalsIgnoreCase(statusFilter)) {
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return shown().size();
    }

    @Override
    public PlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_visit_plans, parent, false));
    }

    @Override
    public void onBindViewHolder(PlanHolder holder, int position) {
        MyVisitPlansDataModel item = shown().get(position);
        holder.tvDHValue.setText(item.getDhName());
        holder.tvPlannerValue.setText(item.getPlannerName());
        holder.tvDSRValue.setText(item.getDsrName() + " (" + item.getDsrElNumber() + ")");
        holder.tvRouteValue.setText(item.getRouteName());
        holder.tvStatusValue.setText(item.getVisitStatus());
        // The color id is hex without the "#": "FF0000" becomes "#FF0000", red.
        if (item.getDsrPerformanceColorId().length() > 0) {
            holder.ivDsrPerformance.setColorFilter(Color.parseColor("#" + item.getDsrPerformanceColorId()));
        } else {
            // Clears the filter so a reused row does not keep the previous plan's color.
            holder.ivDsrPerformance.clearColorFilter();
        }
        holder.cbSelect.setVisibility(isCancelMode ? View.VISIBLE : View.GONE);
        // Set from selectedIds on every bind, so a reused row shows its own plan's state.
        holder.cbSelect.setChecked(selectedIds.contains(item.getPlanId()));
        holder.tvPerformVisit.setVisibility(isCancelMode ? View.GONE : View.VISIBLE);
        // Listeners are replaced on every bind so they capture this row's plan.
        holder.tvPerformVisit.setOnClickListener(v -> {
            if (onPerformVisitClicked != null) {
                // indexOf finds the first equal plan in the full list: in the example above, row 1
                // passes 2.
                onPerformVisitClicked.invoke(items.indexOf(item));
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (!isCancelMode) {
                return;
            }
            // remove returns false when the id was absent, so one tap adds the id and the next tap
            // removes it.
            if (!selectedIds.remove(item.getPlanId())) {
                selectedIds.add(item.getPlanId());
            }
            // The row is redrawn so its checkbox matches the new selection.
            notifyItemChanged(holder.getBindingAdapterPosition());
            if (onItemClicked != null) {
                // The handler gets the live set, so its later changes reach the adapter's
                // selection too.
                onItemClicked.invoke(selectedIds);
            }
        });
    }

    /**
     * A static nested class: it holds views only and reads no adapter state.
     */
    public static final class PlanHolder extends RecyclerView.ViewHolder {
        final TextView tvDHValue;
        final TextView tvPlannerValue;
        final TextView tvDSRValue;
        final TextView tvRouteValue;
        final TextView tvStatusValue;
        final TextView tvPerformVisit;
        final AppCompatImageView ivDsrPerformance;
        final CheckBox cbSelect;

        PlanHolder(View view) {
            super(view);
            tvDHValue = view.findViewById(R.id.tvDHValue);
            tvPlannerValue = view.findViewById(R.id.tvPlannerValue);
            tvDSRValue = view.findViewById(R.id.tvDSRValue);
            tvRouteValue = view.findViewById(R.id.tvRouteValue);
            tvStatusValue = view.findViewById(R.id.tvStatusValue);
            tvPerformVisit = view.findViewById(R.id.tvPerformVisit);
            ivDsrPerformance = view.findViewById(R.id.ivDsrPerformance);
            cbSelect = view.findViewById(R.id.cbSelect);
        }
    }
}
