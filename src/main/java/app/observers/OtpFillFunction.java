package app.observers;

import com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password.OwnFFPasswordResetActivity;

import app.binding.OwnFfPasswordResetBinding;

import kb.o_2;

public final class OtpFillFunction extends db.l_2 implements cb.l_2 {

    public final OwnFFPasswordResetActivity activity;

    public OtpFillFunction(OwnFFPasswordResetActivity ownFFPasswordResetActivity) {
        super(1);
        this.activity = ownFFPasswordResetActivity;
    }

    // spreads the OTP digits over the six input fields, leaving missing ones empty
    @Override
    public final Object invoke(Object obj) {
        // Any non-String argument throws ClassCastException.
        String str = (String) obj;
        OwnFFPasswordResetActivity ownFFPasswordResetActivity = this.activity;
        // Characters after index 5 are never read. A null result writes "", so a field is cleared
        // instead of keeping an old digit.
        Character digit = o_2.t1(0, str);
        ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp1.setText(String.valueOf(digit == null ? "" : digit));
        digit = o_2.t1(1, str);
        ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp2.setText(String.valueOf(digit == null ? "" : digit));
        digit = o_2.t1(2, str);
        ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp3.setText(String.valueOf(digit == null ? "" : digit));
        digit = o_2.t1(3, str);
        ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp4.setText(String.valueOf(digit == null ? "" : digit));
        digit = o_2.t1(4, str);
        ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp5.setText(String.valueOf(digit == null ? "" : digit));
        digit = o_2.t1(5, str);
        ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp6.setText(String.valueOf(digit == null ? "" : digit));
        return ra.i_2.a;
    }
}
