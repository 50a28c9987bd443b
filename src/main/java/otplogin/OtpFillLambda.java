/*
 * Fills the six OTP boxes of the login screen from a code string, writing character i of the
 * string into box i+1.
 */
package otplogin;

import app.binding.OtpLoginBinding;
import kotlin.text.StringsKt;

import com.dalvara.sfa.ui.auth.otp_login.OtpLoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpFillLambda extends Lambda implements Function1 {
    public final OtpLoginActivity activity;

    public OtpFillLambda(OtpLoginActivity otpLoginActivity) {
        super(1);
        this.activity = otpLoginActivity;
    }

    /**
     * Characters are copied as they are, with no check that they are digits.
     */
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null code throws here, before any box is changed.
        Intrinsics.checkNotNullParameter(str, "otp");
        OtpLoginActivity otpLoginActivity = this.activity;
        otpLoginActivity.getClass();
        // One digit per input box; boxes without a digit are left empty
        Character digit0 = StringsKt.getOrNull(str, 0);
        ((OtpLoginBinding) otpLoginActivity.getBinding()).etOtp1.setText(String.valueOf(digit0 == null ? "" : digit0));
        Character digit1 = StringsKt.getOrNull(str, 1);
        ((OtpLoginBinding) otpLoginActivity.getBinding()).etOtp2.setText(String.valueOf(digit1 == null ? "" : digit1));
        Character digit2 = StringsKt.getOrNull(str, 2);
        ((OtpLoginBinding) otpLoginActivity.getBinding()).etOtp3.setText(String.valueOf(digit2 == null ? "" : digit2));
        Character digit3 = StringsKt.getOrNull(str, 3);
        ((OtpLoginBinding) otpLoginActivity.getBinding()).etOtp4.setText(String.valueOf(digit3 == null ? "" : digit3));
        Character digit4 = StringsKt.getOrNull(str, 4);
        ((OtpLoginBinding) otpLoginActivity.getBinding()).etOtp5.setText(String.valueOf(digit4 == null ? "" : digit4));
        Character digit5 = StringsKt.getOrNull(str, 5);
        ((OtpLoginBinding) otpLoginActivity.getBinding()).etOtp6.setText(String.valueOf(digit5 == null ? "" : digit5));
        // Every box is set on each call, so nothing from an earlier fill remains.
        return Unit.INSTANCE;
    }
}
