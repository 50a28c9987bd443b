/*
 * Counts down the OTP resend wait on the login screen, showing the seconds left, and at the end
 * swaps the timer text for the resend option.
 */
package otplogin;

import android.view.View;
import android.os.CountDownTimer;

import app.binding.OtpLoginBinding;

import com.dalvara.sfa.ui.auth.otp_login.OtpLoginActivity;

// Two-minute resend countdown, ticking once a second.
public final class OtpCountdownTimer extends CountDownTimer {
    public final OtpLoginActivity activity;

    public OtpCountdownTimer(OtpLoginActivity otpLoginActivity) {
        super(120000, 1000);
        this.activity = otpLoginActivity;
    }

    public final void onFinish() {
        OtpLoginActivity otpLoginActivity = this.activity;
        // Clearing resendTimer leaves the activity with no running timer once the wait is over.
        otpLoginActivity.resendTimer = null;
        ((OtpLoginBinding) otpLoginActivity.getBinding()).tvResendOtp.setVisibility(View.VISIBLE);
        ((OtpLoginBinding) otpLoginActivity.getBinding()).tvOtpTimer.setVisibility(View.INVISIBLE);
    }

    public final void onTick(long j) {
        // Integer division drops the fraction, so 119,500 ms left shows as "119s".
        String valueOf = String.valueOf(j / 1000);
        int defaultCode = OtpLoginActivity.DEFAULT_CODE;
        OtpLoginActivity otpLoginActivity = this.activity;
        otpLoginActivity.getClass();
        ((OtpLoginBinding) otpLoginActivity.getBinding()).tvOtpTimer.setText(valueOf + "s");
    }
}
