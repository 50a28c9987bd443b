/*
 * Shows SIMs in a grid through SelectableListAdapter, with ScreenEventObserver 21 registered on
 * simStockLiveData. initData starts no load, so the grid changes only when something posts to that
 * LiveData.
 */
package com.dalvara.sfa.ui.retail_sim_stock;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseWithBackActivity;
import app.binding.GridListBinding;
import app.login.handlers.ScreenEventObserver;

import com.dalvara.sfa.R;

import java.util.ArrayList;

import retail.simhistory.SelectableListAdapter;

/**
 * A grid of SIMs (serial and MSISDN), filled from simStockLiveData.
 */
public final class RetailSimListActivity extends BaseWithBackActivity<RetailSimListViewModel, GridListBinding> {
    /**
     * The adapter is given this same list object, so the cells come from this list's contents.
     */
    public final ArrayList<SimListDataModel> simStockList = new ArrayList<>();
    public final ScreenEventObserver simStockObserver = new ScreenEventObserver(21, this);

    @Override
    public final GridListBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_retail_sim_list, null, false);
        RecyclerView list = ViewBindings.findChildViewById(view, R.id.rvSimList);
        // Thrown only when the layout has no rvSimList.
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvSimList)));
        }
        return new GridListBinding((ConstraintLayout) view, list);
    }

    @Override
    public final void initViews() {
        // Two columns: five SIMs fill three rows, the last holding one cell.
        getBinding().list.setLayoutManager(new GridLayoutManager(this, 2));
        getBinding().list.setAdapter(new SelectableListAdapter(simStockList));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initObservers() {
        getViewModel().getSimStockLiveData().observe(this, simStockObserver);
    }

    @Override
    public final void setTitle(TextView textViewTitle) {
        textViewTitle.setText(getString(R.string.sim_list));
    }
}
