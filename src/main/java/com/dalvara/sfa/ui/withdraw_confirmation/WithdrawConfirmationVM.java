/*
 * Holds one piece of state, a lazily built LiveData: the first read of resultLiveData's value
 * creates it, and every later read returns that same instance.
 */
package com.dalvara.sfa.ui.withdraw_confirmation;

import androidx.lifecycle.MutableLiveData;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Holds the result of the withdraw request.
 */
public final class WithdrawConfirmationVM extends BaseViewModel {
    public final Lazy<MutableLiveData<Object>> resultLiveData = LazyKt.lazy(new Function0<MutableLiveData<Object>>() {
        @Override
        public MutableLiveData<Object> invoke() {
            return new MutableLiveData<>();
        }
    });
}
