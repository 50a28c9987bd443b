package com.dalvara.sfa.ui.withdraw;

import com.dalvara.sfa.core.BaseViewModel;

import ra.Lazy;
import ra.LazyKt;

/**
 * View model holding the lazily created live data of the withdraw screen.
 */
public final class WithdrawViewModel extends BaseViewModel {

    /**
     * Built on the first getValue(). Later calls return the same MutableLiveData.
     */
    public final Lazy simLiveData = LazyKt.lazy(LiveDataFactory.INSTANCE);
}
