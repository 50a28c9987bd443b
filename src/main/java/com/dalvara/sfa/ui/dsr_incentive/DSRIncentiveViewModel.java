package com.dalvara.sfa.ui.dsr_incentive;

import com.dalvara.sfa.core.BaseViewModel;

import common.AuthDataSaveAction;
import common.LazyValue;

/**
 * View model holding the MutableLiveData that receives the incentive load result.
 */
public final class DSRIncentiveViewModel extends BaseViewModel {
    public final LazyValue liveData = AuthDataSaveAction.lazy(LiveDataInitializer.INSTANCE);
    
    public DSRIncentiveViewModel() {
    }
}
