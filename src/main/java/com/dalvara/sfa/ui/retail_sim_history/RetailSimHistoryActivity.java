/*
 * Lists the SIM history in a vertical RecyclerView. simHistoryList is handed to
 * SelectableListAdapter in initViews, initData asks the view model to load, and
 * ScreenEventObserver 20, registered on simHistoryLiveData, receives what the load posts.
 */
package com.dalvara.sfa.ui.retail_sim_history;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseWithBackActivity;
import app.binding.PlainListBinding;
import app.login.handlers.ScreenEventObserver;

import com.dalvara.sfa.R;

import java.util.ArrayList;

import retail.simhistory.SelectableListAdapter;

/**
 * A retailer's SIM history: one row per SIM with its sale and activation dates.
 */
public final class RetailSimHistoryActivity extends BaseWithBackActivity<RetailSimHistoryViewModel, PlainListBinding> {
    /**
     * The adapter is given this same list object, so the rows come from this list's contents.
     */
    public final ArrayList<SimHistoryDataModel> simHistoryList = new ArrayList<>();
    public final ScreenEventObserver simHistoryObserver = new ScreenEventObserver(20, this);

    @Override
    public final PlainListBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_retail_sim_history, null, false);
        RecyclerView list = ViewBindings.findChildViewById(view, R.id.rvSimHistory);
        // Thrown only when the layout has no rvSimHistory.
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvSimHistory)));
        }
        return new PlainListBinding((ConstraintLayout) view, list);
    }

    @Override
    public final void initViews() {
        // One row per line, scrolling vertically.
        getBinding().list.setLayoutManager(new LinearLayoutManager(this));
        getBinding().list.setAdapter(new SelectableListAdapter(simHistoryList));
    }

    @Override
    public final void initData() {
        // LiveData hands its latest value to an observer added later, so a result posted before
        // initObservers still arrives.
        getViewModel().loadSimHistory();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initObservers() {
        getViewModel().getSimHistoryLiveData().observe(this, simHistoryObserver);
    }

    @Override
    public final void setTitle(TextView textViewTitle) {
        textViewTitle.setText(getString(R.string.sim_history));
    }
}
