/*
 * Shows a list of Faq entries as cards in a RecyclerView. onCreateViewHolder inflates each card,
 * checks that the answer and question text views exist, and wraps them in an ItemFaqBinding inside
 * a FaqViewHolder. onBindViewHolder copies one entry's question and answer text into that holder.
 * Each new holder starts with the answer hidden, a down arrow at the question's end, and a click
 * listener on the whole card.
 */
package app.faq;

import app.click.ScreenClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemFaqBinding;

import com.dalvara.sfa.R;
import com.dalvara.sfa.model.faq.Faq;


import java.util.List;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FaqAdapter extends RecyclerView.Adapter {
	/**
	 * Must be assigned before the adapter is queried, since getItemCount calls size() on it; the
	 * list is read directly, not copied.
	 */
	public List<Faq> faqs;
	
	@Override
	public final int getItemCount() {
		return faqs.size();
	}
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// This cast holds because onCreateViewHolder creates no other holder type.
		FaqViewHolder holder2 = (FaqViewHolder) holder;
		Faq faq = faqs.get(position);
		// A null entry in faqs throws here before any text is set.
		Intrinsics.checkNotNullParameter(faq, "data");
		ItemFaqBinding binding = holder2.binding;
		((AppCompatTextView) binding.question).setText(faq.getQuestion());
		binding.answer.setText(faq.getAnswer());
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Inflated against parent so layout params resolve, but not attached; RecyclerView
		// attaches the item view itself.
		View inflate = LayoutInflater.from(parent.getContext())
		.inflate(R.layout.item_faq, parent, false);
		
		int id = R.id.tvAnswer;
		AppCompatTextView answer = (AppCompatTextView) ViewUtils.findView(inflate, id);
		if (answer != null) {
			id = R.id.tvQuestion;
			AppCompatTextView question = (AppCompatTextView) ViewUtils.findView(inflate, id);
			if (question != null) {
				ItemFaqBinding binding = new ItemFaqBinding((CardView) inflate, answer, question);
				return new FaqViewHolder(binding);
			}
		}
		// Reached when either lookup fails: id is tvAnswer if the answer view is absent, otherwise
		// tvQuestion.
		String resourceName = inflate.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));		
	}
	
	public final class FaqViewHolder extends RecyclerView.ViewHolder {
		public static final int ITEM_VIEW_TYPE = 0;
		public final ItemFaqBinding binding;
		
		public FaqViewHolder(ItemFaqBinding binding) {
			super((CardView) binding.root);
			View root = (CardView) binding.root;
			this.binding = binding;
			
			((AppCompatTextView) binding.question).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
			// Together with the ic_down icon placed at the question's end just above, hiding the
			// answer with GONE makes each card start collapsed with no space taken by the answer.
			binding.answer.setVisibility(View.GONE);
			
			// The listener is attached once per holder, not on every bind, and is given this
			// holder with an integer code.
			root.setOnClickListener(new ScreenClickListener(7, this));
		}
	}
}
