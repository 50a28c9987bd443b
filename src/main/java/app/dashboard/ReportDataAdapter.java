/*
 * Shows ReportDataItem entries as title and value rows. onCreateViewHolder inflates a
 * ReportDataItemBinding into a ReportDataViewHolder whose item view is the binding's root layout.
 * onBindViewHolder writes the entry's title and value into the two text views, and the item count
 * tracks the size of the list held by reference.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReportDataItemBinding;

import java.util.List;

public final class ReportDataAdapter extends RecyclerView.Adapter {
    public final List<ReportDataItem> reportItems;

    public ReportDataAdapter(List<ReportDataItem> reportItems) {
        this.reportItems = reportItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ReportDataItemBinding binding = ReportDataItemBinding.inflate(inflater, parent);
        ReportDataViewHolder viewHolder = new ReportDataViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder, so the cast holds; rows are reused, so both
        // texts are set on every bind to replace earlier content.
        ReportDataViewHolder viewHolder = (ReportDataViewHolder) holder;
        ReportDataItem reportDataItem = reportItems.get(position);

        ReportDataItemBinding binding = viewHolder.binding;
        ((AppCompatTextView) binding.titleView).setText(reportDataItem.title);
        ((AppCompatTextView) binding.valueView).setText(reportDataItem.value);
    }

    @Override
    public int getItemCount() {
        return reportItems.size();
    }

    public final class ReportDataViewHolder extends RecyclerView.ViewHolder {

        public final ReportDataItemBinding binding;

        public ReportDataViewHolder(ReportDataItemBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }
}
