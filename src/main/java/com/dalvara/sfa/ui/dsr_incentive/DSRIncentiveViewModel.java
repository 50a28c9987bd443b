/*
 * Holds the incentive screen's single LiveData, created on first getValue(); DSRIncentiveActivity
 * hands it to its loader and observes it.
 */
package com.dalvara.sfa.ui.dsr_incentive;

import com.dalvara.sfa.core.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;


public final class DSRIncentiveViewModel extends BaseViewModel {
    public final Lazy<MutableLiveData<Object>> liveData = LazyKt.lazy(LiveDataInitializer.INSTANCE);
    
    public DSRIncentiveViewModel() {
    }
}
