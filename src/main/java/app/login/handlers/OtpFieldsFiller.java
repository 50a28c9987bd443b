package app.login.handlers;

import com.dalvara.sfa.ui.auth.ff_login.OwnFFLoginActivity;

import app.binding.ActivityOwnFFLoginBinding;

import db.k_2;
import db.l_2;

import kb.o_2;

/**
 * Spreads an OTP string over the six boxes, positions 0 to 5 in order.
 */
public final class OtpFieldsFiller extends l_2 implements cb.l_2 {

    public final OwnFFLoginActivity activity;

    public OtpFieldsFiller(final OwnFFLoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object obj) {
        final String digits = (String) obj;
        k_2.f("otp", digits);
        final OwnFFLoginActivity this$0 = this.activity;
        ActivityOwnFFLoginBinding activityOwnFFLoginBinding = (ActivityOwnFFLoginBinding) this$0.getBinding();
        // A null from o_2.t1 becomes "" so the box is cleared; String.valueOf on a null Object
        // would show "null". The same rule applies to all six positions.
        Object first = o_2.t1(0, digits);
        if (first == null) {
            first = "";
        }
        activityOwnFFLoginBinding.etOtp1.setText(String.valueOf(first));
        ActivityOwnFFLoginBinding activityOwnFFLoginBinding2 = (ActivityOwnFFLoginBinding) this$0.getBinding();
        Object last1 = o_2.t1(1, digits);
        if (last1 == null) {
            last1 = "";
        }
        activityOwnFFLoginBinding2.etOtp2.setText(String.valueOf(last1));
        ActivityOwnFFLoginBinding activityOwnFFLoginBinding3 = (ActivityOwnFFLoginBinding) this$0.getBinding();
        Object last2 = o_2.t1(2, digits);
        if (last2 == null) {
            last2 = "";
        }
        activityOwnFFLoginBinding3.etOtp3.setText(String.valueOf(last2));
        ActivityOwnFFLoginBinding activityOwnFFLoginBinding4 = (ActivityOwnFFLoginBinding) this$0.getBinding();
        Object second = o_2.t1(3, digits);
        if (second == null) {
            second = "";
        }
        activityOwnFFLoginBinding4.etOtp4.setText(String.valueOf(second));
        ActivityOwnFFLoginBinding activityOwnFFLoginBinding5 = (ActivityOwnFFLoginBinding) this$0.getBinding();
        Object last3 = o_2.t1(4, digits);
        if (last3 == null) {
            last3 = "";
        }
        activityOwnFFLoginBinding5.etOtp5.setText(String.valueOf(last3));
        ActivityOwnFFLoginBinding activityOwnFFLoginBinding6 = (ActivityOwnFFLoginBinding) this$0.getBinding();
        Object last4 = o_2.t1(5, digits);
        if (last4 == null) {
            last4 = "";
        }
        activityOwnFFLoginBinding6.etOtp6.setText(String.valueOf(last4));
        return ra.i_2.a;
    }

}
