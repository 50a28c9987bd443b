package com.dalvara.sfa.ui.auth.ff_login;

import com.dalvara.sfa.core.BaseViewModel;

import ra.g_2;
import ra.h_2;

/**
 * Holds one state holder per flow: OTP, password login and password reset.
 */
public final class OwnFFLoginViewModel extends BaseViewModel {
    public final g_2 otpState;
    public final g_2 passwordState;
    public final g_2 resetState;

    public OwnFFLoginViewModel() {
        this.otpState = h_2.b(OtpStateFactory.INSTANCE);
        this.passwordState = h_2.b(PasswordStateFactory.INSTANCE);
        this.resetState = h_2.b(ResetStateFactory.INSTANCE);
    }

}
