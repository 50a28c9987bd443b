/*
 * Holds the login screen's otp, password and reset MutableLiveData, each built lazily by its own
 * factory the first time the activity's initObservers calls getValue().
 */
package com.dalvara.sfa.ui.auth.ff_login;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OwnFFLoginViewModel extends BaseViewModel {
    public final Lazy otpState;
    public final Lazy passwordState;
    public final Lazy resetState;

    public OwnFFLoginViewModel() {
        this.otpState = LazyKt.lazy(OtpStateFactory.INSTANCE);
        this.passwordState = LazyKt.lazy(PasswordStateFactory.INSTANCE);
        this.resetState = LazyKt.lazy(ResetStateFactory.INSTANCE);
    }

}
