/*
 * Binds a list of ReportDataItem rows to a RecyclerView, with one ReportDataItemBinding per holder
 * showing the title and value as given. Unlike the highlighted variant, the title keeps the
 * layout's own colour. The list is kept by reference, so its owner's changes appear only after the
 * owner notifies this adapter.
 */
package ui.mergeco;

import app.dashboard.ReportDataItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReportDataItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {

	public final List<ReportDataItem> items;

	public ReportAdapter(ArrayList<ReportDataItem> dataList) {
		this.items = dataList;
	}

	@NonNull
	@Override
	public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ReportViewHolder(ReportDataItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
	}

	@Override
	public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
		// The position stays within bounds because getItemCount reports the live list size.
		holder.populateView(items.get(position));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}


	public final class ReportViewHolder extends RecyclerView.ViewHolder {

		public final ReportDataItemBinding binding;

		public ReportViewHolder(final ReportDataItemBinding binding) {
			super(binding.getRootLayout());
			this.binding = binding;
		}

		void populateView(final ReportDataItem reportDataItem) {
			binding.titleView.setText(reportDataItem.getTitle());
			binding.valueView.setText(reportDataItem.getValue());
		}
	}
}
