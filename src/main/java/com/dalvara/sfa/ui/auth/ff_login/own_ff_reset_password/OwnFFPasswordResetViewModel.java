package com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the OTP and password-reset status values the activity observes.
 */
public final class OwnFFPasswordResetViewModel extends BaseViewModel {
    /**
     * Built from ResetOtpLiveDataFactory, which yields a new empty MutableLiveData.
     */
    public final Lazy otpStatus = LazyKt.lazy(ResetOtpLiveDataFactory.INSTANCE);
    public final Lazy passwordResetStatus = LazyKt.lazy(ResetPasswordLiveDataFactory.INSTANCE);
    /** otpStatus and passwordResetStatus under the names the reset click listeners use. */
    public final Lazy requestOtpResult = otpStatus;
    public final Lazy resetPasswordResult = passwordResetStatus;
}
