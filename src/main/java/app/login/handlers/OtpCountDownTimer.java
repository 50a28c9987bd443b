/*
 * Counts down 120 seconds in one-second ticks, writing the remaining whole seconds with an "s"
 * suffix into tvCountdown. When it finishes, it clears the activity's resendTimer, shows the
 * resend link again and hides the countdown while keeping its space.
 */
package app.login.handlers;

import android.view.View;
import android.os.CountDownTimer;

import com.dalvara.sfa.ui.auth.ff_login.OwnFFLoginActivity;

import app.binding.ActivityOwnFFLoginBinding;

public final class OtpCountDownTimer extends CountDownTimer {

    public final OwnFFLoginActivity activity;

    public OtpCountDownTimer(final OwnFFLoginActivity activity) {
        super(120000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        final OwnFFLoginActivity this$0 = this.activity;
        this$0.resendTimer = null;
        ((ActivityOwnFFLoginBinding) this$0.getBinding()).tvResendOtp.setVisibility(View.VISIBLE);
        ((ActivityOwnFFLoginBinding) this$0.getBinding()).tvCountdown.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onTick(final long l) {
        // Integer division truncates; for example, 119600 ms remaining shows "119s".
        final String time = String.valueOf(l / 1000);
        final OwnFFLoginActivity this$0 = this.activity;
        final int i = OwnFFLoginActivity.unusedFlag;
        ((ActivityOwnFFLoginBinding) this$0.getBinding()).tvCountdown.setText(time + "s");
    }
}
