/*
 * Drives the OTP resend countdown on the password reset screen. Each tick writes the remaining
 * whole seconds into the timer label. On finish it clears the activity's timer reference, shows
 * the resend link and hides the timer label.
 */
package app.observers;

import android.view.View;
import android.os.CountDownTimer;

import com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password.OwnFFPasswordResetActivity;

import app.binding.OwnFfPasswordResetBinding;

public final class OtpCountDownTimer extends CountDownTimer {

    public final OwnFFPasswordResetActivity activity;

    // counts down two minutes in one-second steps
    public OtpCountDownTimer(OwnFFPasswordResetActivity ownFFPasswordResetActivity) {
        super(120000L, 1000L);
        this.activity = ownFFPasswordResetActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        OwnFFPasswordResetActivity ownFFPasswordResetActivity = this.activity;
        // Dropping the activity's reference marks that no countdown is active; the timer does not
        // restart itself.
        ownFFPasswordResetActivity.countDownTimer = null;
        ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).tvResend.setVisibility(View.VISIBLE);
        ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).tvTimer.setVisibility(View.INVISIBLE);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 119,500 ms left shows as "119s".
        String seconds = String.valueOf(millisUntilFinished / 1000);
        String timerText = seconds + "s";
        ((OwnFfPasswordResetBinding) this.activity.getBinding()).tvTimer.setText(timerText);
    }
}
