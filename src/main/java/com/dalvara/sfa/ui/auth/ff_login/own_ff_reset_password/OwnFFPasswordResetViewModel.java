package com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password;

import com.dalvara.sfa.core.BaseViewModel;

import ra.g_2;
import ra.h_2;

/**
 * Holds the OTP and password-reset status values the activity observes.
 */
public final class OwnFFPasswordResetViewModel extends BaseViewModel {
    /**
     * Built from ResetOtpLiveDataFactory, which yields a new empty MutableLiveData.
     */
    public final g_2 otpStatus = h_2.b(ResetOtpLiveDataFactory.INSTANCE);
    public final g_2 passwordResetStatus = h_2.b(ResetPasswordLiveDataFactory.INSTANCE);
}
