/*
 * Binds a list of performance data models to item_performance_details rows, one model field per
 * TextView. A tap on a row passes the row's current adapter position to clickHandler, when one is
 * set. The adapter has no constructor, so its owner assigns dataList and clickHandler from
 * outside.
 */
package performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.dashboard.performance_details.PerformanceDetailsDataModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The performance detail rows: title, last update, target, MTD target, MTD achievement and its percentage. */
public final class PerformanceDetailsAdapter extends RecyclerView.Adapter<PerformanceDetailsAdapter.PerformanceViewHolder> {
    /**
     * Must be set before the RecyclerView asks for the count, because getItemCount reads its size
     * with no null check.
     */
    public List<PerformanceDetailsDataModel> dataList;
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    public Function1<? super Integer, Unit> clickHandler;

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public PerformanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PerformanceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_performance_details, parent, false));
    }

    @Override
    public void onBindViewHolder(PerformanceViewHolder holder, int position) {
        // The position indexes dataList directly; no filtering or reordering happens between the
        // list and the rows.
        PerformanceDetailsDataModel item = dataList.get(position);
        holder.tvTitle.setText(item.getPerformanceTitle());
        holder.tvLastUpdated.setText(item.getLastUpdated());
        holder.tvTarget.setText(item.getTarget());
        holder.tvMtdTarget.setText(item.getMtdTarget());
        holder.tvAchievement.setText(item.getAchievement());
        holder.tvAchievePercentage.setText(item.getMtdAchievePercentage());
    }

    /**
     * An inner, not static, class, so the click listener reads the adapter's clickHandler at tap
     * time; a handler assigned after the rows exist still takes effect.
     */
    public final class PerformanceViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle;
        public final TextView tvLastUpdated;
        public final TextView tvTarget;
        public final TextView tvMtdTarget;
        public final TextView tvAchievement;
        public final TextView tvAchievePercentage;

        public PerformanceViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvDetailsTitle);
            tvLastUpdated = itemView.findViewById(R.id.tvDetailsLastUpdated);
            tvTarget = itemView.findViewById(R.id.tvDetailsTarget);
            tvMtdTarget = itemView.findViewById(R.id.tvDetailsMtdTarget);
            tvAchievement = itemView.findViewById(R.id.tvDetailsAchievement);
            tvAchievePercentage = itemView.findViewById(R.id.tvDetailsAchievePercentage);
            // The listener is attached once per holder, not on each bind, so the position must be
            // read when the tap happens.
            itemView.setOnClickListener(view -> {
                // getBindingAdapterPosition gives the row's position at the moment of the tap, and
                // is RecyclerView.NO_POSITION (-1) while the row is being removed.
                if (clickHandler != null) clickHandler.invoke(getBindingAdapterPosition());
            });
        }
    }
}
