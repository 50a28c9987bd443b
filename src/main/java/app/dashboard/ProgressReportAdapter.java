/*
 * Shows a list of ProgressViewDataModel entries as rows of item_progress_report_data, each drawn
 * by the ProgressBarView with id prgGA. onCreateViewHolder inflates a row, checks that the bar
 * exists and wraps the root and the bar in a HeaderBinding held by ProgressViewHolder.
 * onBindViewHolder hands the entry at the row's position to that bar. The list is held by
 * reference, so getItemCount follows its current size.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;
import com.dalvara.sfa.model.performance.ProgressViewDataModel;
import com.dalvara.sfa.view.custom_view.ProgressBarView;

import app.binding.HeaderBinding;
import app.views.ViewBindingUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProgressReportAdapter extends RecyclerView.Adapter {
    public final List<ProgressViewDataModel> progressItems;

    public ProgressReportAdapter(List<ProgressViewDataModel> progressItems) {
        this.progressItems = progressItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the RecyclerView's layout
        // params, and RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.item_progress_report_data,
                        parent,
                        false);

        int viewId = R.id.prgGA;
        ProgressBarView progressBar = (ProgressBarView) ViewBindingUtils.findChildViewById(itemView, viewId);

        // A row layout lacking prgGA fails here with its resource name, not later at bind time.
        if (progressBar == null) {
            String missingId = itemView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ProgressViewHolder viewHolder = new ProgressViewHolder(
                new HeaderBinding((ConstraintLayout) itemView,
                        progressBar,
                1));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder, so the cast holds; binding.second is the
        // ProgressBarView passed as the second HeaderBinding argument.
        ProgressViewHolder viewHolder = (ProgressViewHolder) holder;
        ProgressViewDataModel reportDataItem = progressItems.get(position);

        boolean isDaily = Intrinsics.areEqual(
                reportDataItem.getPerformanceCategoryType().toString(),
                "DAILY_ACTIVE_TASK");
        ((ProgressBarView) viewHolder.binding.second).bindModel(reportDataItem);
    }

    @Override
    public int getItemCount() {
        return progressItems.size();
    }

    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final HeaderBinding binding;

        public ProgressViewHolder(HeaderBinding binding) {
            super((ConstraintLayout) binding.first);
            this.binding = binding;
        }
    }
}
