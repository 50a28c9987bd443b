package com.dalvara.sfa.ui.dashboard.others;

import com.dalvara.sfa.core.BaseViewModel;

import common.AuthDataSaveAction;
import common.LazyValue;

/**
 * View model with one MutableLiveData, produced by this package's LiveDataInitializer.
 */
public final class OthersViewModel extends BaseViewModel {
    public final LazyValue liveData = AuthDataSaveAction.lazy(LiveDataInitializer.INSTANCE);
    
    public OthersViewModel() {
    }
}
