/*
 * A Kotlin one-argument function that takes an OTP string and writes its first six characters into
 * the six OTP boxes of the password reset screen, one character per box. Boxes past the end of the
 * string get empty text, and characters after the sixth are ignored. It returns Unit, so callers
 * get nothing back.
 */
package app.observers;

import com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password.OwnFFPasswordResetActivity;

import app.binding.OwnFfPasswordResetBinding;

import kotlin.text.StringsKt;

public final class OtpFillFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final OwnFFPasswordResetActivity activity;

    public OtpFillFunction(OwnFFPasswordResetActivity ownFFPasswordResetActivity) {
        // Arity 1 tells the Kotlin runtime that this lambda takes exactly one argument.
        super(1);
        this.activity = ownFFPasswordResetActivity;
    }

    // spreads the OTP digits over the six input fields, leaving missing ones empty
    @Override
    public final Object invoke(Object obj) {
        // A non-String argument makes this cast throw ClassCastException.
        String str = (String) obj;
        OwnFFPasswordResetActivity ownFFPasswordResetActivity = this.activity;
        // getOrNull yields null for an index past the end, so the input 1234 fills boxes one to
        // four and blanks boxes five and six.
        Character digit = StringsKt.getOrNull(str, 0);
        ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp1.setText(String.valueOf(digit == null ? "" : digit));
        digit = StringsKt.getOrNull(str, 1);
        ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp2.setText(String.valueOf(digit == null ? "" : digit));
        digit = StringsKt.getOrNull(str, 2);
        ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp3.setText(String.valueOf(digit == null ? "" : digit));
        digit = StringsKt.getOrNull(str, 3);
        ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp4.setText(String.valueOf(digit == null ? "" : digit));
        digit = StringsKt.getOrNull(str, 4);
        ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp5.setText(String.valueOf(digit == null ? "" : digit));
        digit = StringsKt.getOrNull(str, 5);
        ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp6.setText(String.valueOf(digit == null ? "" : digit));
        return kotlin.Unit.INSTANCE;
    }
}
