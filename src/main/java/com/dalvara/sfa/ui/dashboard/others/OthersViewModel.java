/*
 * View model for the others dashboard screen, holding one MutableLiveData that is created on its
 * first getValue() and reused after that.
 */
package com.dalvara.sfa.ui.dashboard.others;

import com.dalvara.sfa.core.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;


public final class OthersViewModel extends BaseViewModel {
    public final Lazy<MutableLiveData<Object>> liveData = LazyKt.lazy(LiveDataInitializer.INSTANCE);
    
    public OthersViewModel() {
    }
}
