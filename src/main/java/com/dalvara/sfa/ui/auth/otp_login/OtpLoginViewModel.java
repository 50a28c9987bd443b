/*
 * Holds three lazily built MutableLiveData holders (a sent result, a loading flag and error text);
 * each is created by its factory's INSTANCE the first time getValue is called on its Lazy.
 */
package com.dalvara.sfa.ui.auth.otp_login;

import androidx.lifecycle.MutableLiveData;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

@SuppressWarnings("CanBeFinal")
public final class OtpLoginViewModel extends BaseViewModel {
    public final Lazy<MutableLiveData<Object>> otpSent = LazyKt.lazy(OtpSentFactory.INSTANCE);
    public final Lazy<MutableLiveData<Boolean>> loading = LazyKt.lazy(LoadingFactory.INSTANCE);
    public final Lazy<MutableLiveData<String>> errorMessage = LazyKt.lazy(ErrorMessageFactory.INSTANCE);
}
