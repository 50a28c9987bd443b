/*
 * A Kotlin Function1 that spreads an OTP string over the six OTP fields, putting the character at
 * position 0 into etOtp1, position 1 into etOtp2, and so on up to position 5. A position past the
 * end of the string gets an empty string, so a short input clears the remaining fields. Characters
 * after the sixth are ignored. Returns Unit, so it can serve wherever a (String) -> Unit callback
 * is expected.
 */
package app.login.handlers;

import com.dalvara.sfa.ui.auth.ff_login.OwnFFLoginActivity;

import app.binding.ActivityOwnFFLoginBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class OtpFieldsFiller extends Lambda implements kotlin.jvm.functions.Function1 {

    public final OwnFFLoginActivity activity;

    public OtpFieldsFiller(final OwnFFLoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object obj) {
        final String digits = (String) obj;
        // A null argument makes this check throw before any field is touched.
        Intrinsics.checkNotNullParameter(digits, "otp");
        final OwnFFLoginActivity this$0 = this.activity;
        ActivityOwnFFLoginBinding activityOwnFFLoginBinding = (ActivityOwnFFLoginBinding) this$0.getBinding();
        // getOrNull yields null past the end instead of throwing. For example, "1234" fills the
        // first four fields and empties etOtp5 and etOtp6.
        Object first = StringsKt.getOrNull(digits, 0);
        if (first == null) {
            first = "";
        }
        activityOwnFFLoginBinding.etOtp1.setText(String.valueOf(first));
        ActivityOwnFFLoginBinding activityOwnFFLoginBinding2 = (ActivityOwnFFLoginBinding) this$0.getBinding();
        // Whatever their names, these locals hold positions 1 to 5 in order.
        Object last1 = StringsKt.getOrNull(digits, 1);
        if (last1 == null) {
            last1 = "";
        }
        activityOwnFFLoginBinding2.etOtp2.setText(String.valueOf(last1));
        ActivityOwnFFLoginBinding activityOwnFFLoginBinding3 = (ActivityOwnFFLoginBinding) this$0.getBinding();
        Object last2 = StringsKt.getOrNull(digits, 2);
        if (last2 == null) {
            last2 = "";
        }
        activityOwnFFLoginBinding3.etOtp3.setText(String.valueOf(last2));
        ActivityOwnFFLoginBinding activityOwnFFLoginBinding4 = (ActivityOwnFFLoginBinding) this$0.getBinding();
        Object second = StringsKt.getOrNull(digits, 3);
        if (second == null) {
            second = "";
        }
        activityOwnFFLoginBinding4.etOtp4.setText(String.valueOf(second));
        ActivityOwnFFLoginBinding activityOwnFFLoginBinding5 = (ActivityOwnFFLoginBinding) this$0.getBinding();
        Object last3 = StringsKt.getOrNull(digits, 4);
        if (last3 == null) {
            last3 = "";
        }
        activityOwnFFLoginBinding5.etOtp5.setText(String.valueOf(last3));
        ActivityOwnFFLoginBinding activityOwnFFLoginBinding6 = (ActivityOwnFFLoginBinding) this$0.getBinding();
        Object last4 = StringsKt.getOrNull(digits, 5);
        if (last4 == null) {
            last4 = "";
        }
        activityOwnFFLoginBinding6.etOtp6.setText(String.valueOf(last4));
        return kotlin.Unit.INSTANCE;
    }

}
