package com.dalvara.sfa.ui.withdraw;

import androidx.lifecycle.MutableLiveData;

import com.dalvara.sfa.core.BaseViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * View model holding the lazily created live data of the withdraw screen.
 */
public final class WithdrawViewModel extends BaseViewModel {

    /**
     * Built on the first getValue(). Later calls return the same MutableLiveData.
     */
    public final Lazy simLiveData = LazyKt.lazy(LiveDataFactory.INSTANCE);
}
