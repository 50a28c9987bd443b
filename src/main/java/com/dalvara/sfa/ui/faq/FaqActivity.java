/*
 * Shows the FAQ screen: a back-enabled activity whose layout holds one RecyclerView wrapped in a
 * ListBinding. The base activity's hooks split the work. createBinding inflates and checks the
 * layout. initObservers attaches a FaqAdapter that shares this activity's list. initViews
 * subscribes the screen-state observer to the view model's lazily created live data. initData
 * starts a FaqFetchTask on the view model scope, aimed at that same live data object.
 */
package com.dalvara.sfa.ui.faq;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;

import app.base.BaseWithBackActivity;
import app.binding.ListBinding;
import app.faq.FaqAdapter;
import app.faq.FaqFetchTask;
import app.observers.ScreenStateObserver;
import app.util.CoroutineLauncher;

import java.util.ArrayList;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FaqActivity extends BaseWithBackActivity<FaqViewModel, ViewBinding> {

	public static final int $stable;
	public final ArrayList list = new ArrayList();
	public final ScreenStateObserver observer;

	static {
		$stable = 0;
	}

	public FaqActivity() {
		// One observer is built per activity, with this activity passed in, and initViews reuses
		// it when subscribing.
		this.observer = new ScreenStateObserver(8, this);
	}

	@Override
	public final void initData() {
		FaqViewModel model = (FaqViewModel)this.getViewModel();
		// Loads the FAQ entries into the view model's live data
		CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), (MutableLiveData)model.faqsLiveData.getValue(), new FaqFetchTask(1, null));
	}

	@Override
	public final ViewBinding createBinding() {
		View root = this.getLayoutInflater().inflate(R.layout.activity_faq, null, false);
		RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, R.id.recyclerView);
		// Fails fast with the resource name of the absent view instead of building a binding
		// around null.
		if(recyclerView == null) {
			throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.recyclerView));
		}
		return new ListBinding(((ConstraintLayout)root), recyclerView);
	}

	@Override
	public final void initListeners() {
	}

	@Override
	public final void initObservers() {
		FaqAdapter adapter = new FaqAdapter();
		// The adapter gets the activity's own list reference, not a copy, so whatever is later
		// added to list is what the adapter reads.
		adapter.faqs = this.list;
		((ListBinding)this.getBinding()).list.setAdapter(adapter);
	}

	@Override
	public final void initViews() {
		((MutableLiveData)((FaqViewModel)this.getViewModel()).faqsLiveData.getValue()).observe(this, this.observer);
	}

	@Override
	public final void setTitle(TextView tvTitle) {
		tvTitle.setText(this.getString(R.string.faq));
	}
}
