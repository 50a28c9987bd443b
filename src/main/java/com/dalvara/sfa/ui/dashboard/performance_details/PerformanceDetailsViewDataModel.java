/*
 * Holds the performance details screen's single LiveData, created on first access; the activity
 * posts a loading state to it and observes it.
 */
package com.dalvara.sfa.ui.dashboard.performance_details;

import com.dalvara.sfa.core.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;


public class PerformanceDetailsViewDataModel extends BaseViewModel {
    public final Lazy<MutableLiveData<Object>> liveData = LazyKt.lazy(LiveDataInitializer.INSTANCE);
    
    public PerformanceDetailsViewDataModel() {
    }
}
