package com.dalvara.sfa.ui.dashboard.performance_details;

import com.dalvara.sfa.core.BaseViewModel;

import common.AuthDataSaveAction;
import common.LazyValue;

/**
 * View model whose single MutableLiveData receives the loading state and the performance-details
 * result.
 */
public class PerformanceDetailsViewDataModel extends BaseViewModel {
    public final LazyValue liveData = AuthDataSaveAction.lazy(LiveDataInitializer.INSTANCE);
    
    public PerformanceDetailsViewDataModel() {
    }
}
