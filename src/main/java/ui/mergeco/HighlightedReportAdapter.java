/*
 * Adapts a list of ReportDataItem rows for a RecyclerView, inflating one ReportDataItemBinding per
 * holder and writing each row's title and value into it, with the title drawn in a fixed accent
 * colour. The list is held by reference, so whoever changes it must notify this adapter
 * afterwards.
 */
package ui.mergeco;

import app.dashboard.ReportDataItem;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReportDataItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class HighlightedReportAdapter extends RecyclerView.Adapter<HighlightedReportAdapter.HighlightedViewHolder> {

	/**
	 * This is the same list instance passed to the constructor; the fragment clears and refills
	 * it, and the row count follows its current size.
	 */
	public final List<ReportDataItem> items;

	public HighlightedReportAdapter(ArrayList<ReportDataItem> dataList) {
		this.items = dataList;
	}

	@NonNull
	@Override
	public HighlightedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new HighlightedViewHolder(ReportDataItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
	}

	@Override
	public void onBindViewHolder(@NonNull HighlightedViewHolder holder, int position) {
		holder.populateView(items.get(position));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}


	public final class HighlightedViewHolder extends RecyclerView.ViewHolder {

		public final ReportDataItemBinding binding;

		public HighlightedViewHolder(final ReportDataItemBinding binding) {
			super(binding.getRootLayout());
			this.binding = binding;
		}

		void populateView(final ReportDataItem reportDataItem) {
			binding.titleView.setText(reportDataItem.getTitle());
			binding.valueView.setText(reportDataItem.getValue());
			// The colour is set on every bind and parsed from hex each time, so a recycled holder
			// always shows the accent title.
			binding.titleView.setTextColor(Color.parseColor("#ED7362"));
		}
	}
}
