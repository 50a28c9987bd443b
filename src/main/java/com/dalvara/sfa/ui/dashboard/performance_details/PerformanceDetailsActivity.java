/*
 * Shows performance details in a RecyclerView backed by the items list and loads them once per
 * activity instance. initData starts the load: it posts a loading DataResource to the view model's
 * LiveData, then runs PerformanceDetailsLoader on the IO dispatcher in the view model's scope.
 * initObservers attaches dataObserver to that same LiveData, so screen state changes reach it.
 * initViews passes items to the adapter by reference.
 */
package com.dalvara.sfa.ui.dashboard.performance_details;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseWithBackActivity;


import com.dalvara.sfa.R;

import kotlinx.coroutines.Dispatchers;

import databinding.ActivityPerformanceDetailsBinding;



import java.util.ArrayList;

import app.observers.ScreenStateObserver;

import performance.ItemClickHandler;
import performance.PerformanceDetailsAdapter;
import performance.dashboard.PerformanceDetailsLoader;

import app.api.DataResource;
import androidx.viewbinding.ViewBinding;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PerformanceDetailsActivity extends BaseWithBackActivity<PerformanceDetailsViewDataModel, ViewBinding> {
    public final ArrayList<PerformanceDetailsDataModel> items = new ArrayList<>();
    public final ScreenStateObserver dataObserver = new ScreenStateObserver(5, this);
    /**
     * Guards loadData so it starts only one load; nothing here sets it back to false.
     */
    public boolean loaded = false;

    @Override
    public final void initData() {
        loadData();
    }

    public final void loadData() {
        if (!loaded) {
            loaded = true;
            // The flag is set before posting and launching, so a second call returns at once, even
            // if the first load has not finished.
            PerformanceDetailsViewDataModel viewModel = (PerformanceDetailsViewDataModel) getViewModel();
            ((MutableLiveData) viewModel.liveData.getValue()).postValue(DataResource.Factory.loading());
            // The loader runs on the IO dispatcher inside viewModelScope, so the work is cancelled
            // when the view model is cleared.
            ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                    (scope, continuation) -> new PerformanceDetailsLoader(viewModel).loadPerformanceDetails(continuation), 2);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        return inflateBinding();
    }

    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_performance_details, null, false);
        RecyclerView rvPerformanceDetails = (RecyclerView) ViewUtils.findView(inflate, R.id.rvPerformanceDetails);
        // Only the RecyclerView is required; if it is missing, the exception below names its
        // resource.
        if (rvPerformanceDetails != null) {
            return new ActivityPerformanceDetailsBinding((ConstraintLayout) inflate, rvPerformanceDetails);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rvPerformanceDetails)));
    }

    @Override
    public final void initViews() {
        ActivityPerformanceDetailsBinding binding = (ActivityPerformanceDetailsBinding) getBinding();
        ArrayList items = this.items;
        Intrinsics.checkNotNullParameter(items, "dataList");
        PerformanceDetailsAdapter adapter = new PerformanceDetailsAdapter();
        // The adapter holds the same list object as items, so changes made to items reach the
        // adapter without handing it a new list.
        adapter.dataList = items;
        // Reference to this activity's onItemClicked(int)
        adapter.clickHandler = new ItemClickHandler(1, this, PerformanceDetailsActivity.class, "onItemClicked", "onItemClicked(I)V", 0);
        binding.list.setAdapter(adapter);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initObservers() {
        observeData();
    }

    /**
     * With this activity as the LifecycleOwner, dataObserver gets updates only while the activity
     * is at least started and is removed when it is destroyed.
     */
    public final void observeData() {
        ((MutableLiveData) ((PerformanceDetailsViewDataModel) getViewModel()).liveData.getValue()).observe(this, this.dataObserver);
    }

    @Override
    public final void setTitle(TextView info) {
        setToolbarTitle(info);
    }

    public final void setToolbarTitle(TextView info) {
        info.setText("Performance Details");
    }

}
