/*
 * Holds two lazily created MutableLiveData holders, verifyResult and resendResult, each built on
 * first getValue by its factory's INSTANCE.
 */
package com.dalvara.sfa.ui.auth.reset_password;

import androidx.lifecycle.MutableLiveData;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ForgetPasswordOtpViewModel extends BaseViewModel {
    public final Lazy<MutableLiveData<Object>> verifyResult = LazyKt.lazy(VerifyResultFactory.INSTANCE);
    public final Lazy<MutableLiveData<Object>> resendResult = LazyKt.lazy(ResendResultFactory.INSTANCE);
}
