/*
 * Reacts to the two live data results of the OTP login screen: kind 0 handles the result of
 * sending an OTP, and any other kind handles the result of the login itself. A sent OTP switches
 * the screen to code entry and starts an OtpCountdownTimer for the resend wait. A successful login
 * marks the session logged in and moves to the HQ dashboard.
 */
package otplogin;

import android.view.View;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.api.DataResource;
import app.binding.OtpLoginBinding;
import app.util.AppUtilsKt;
import app.util.Navigator;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.core.BaseApiResponse;
import com.dalvara.sfa.model.otp.OtpResponse;
import com.dalvara.sfa.ui.auth.otp_login.OtpLoginActivity;
import com.dalvara.sfa.ui.hq_dashboard.HQDashboardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OtpResultObserver implements Observer {
    public final int kind;
    public final OtpLoginActivity activity;

    public OtpResultObserver(OtpLoginActivity otpLoginActivity, int i) {
        this.kind = i;
        this.activity = otpLoginActivity;
    }

    public final void onChanged(Object obj) {
        int defaultCode;
        int i = this.kind;
        OtpLoginActivity otpLoginActivity = this.activity;
        switch (i) {
            case 0:
                DataResource dataResource = (DataResource) obj;
                 defaultCode = OtpLoginActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(otpLoginActivity, "this$0");
                Intrinsics.checkNotNullParameter(dataResource, "it");

                // Status ordinals: 0 = success, 1 = error, 2 = loading
                switch (dataResource.status.ordinal()) {
                    case 2:
                        // The loader stays up until a later error or success update dismisses it.
                        otpLoginActivity.showLoader(true);
                        return;
                    case 1:
                        otpLoginActivity.dismissLoader();
                        String str = dataResource.message;
                        // An error without a message only dismisses the loader.
                        if (str != null) {
                            AppUtilsKt.showToast(str);
                            return;
                        }
                        return;
                    case 0:
                        // The data must be a BaseApiResponse whose result is an OtpResponse; any
                        // other shape, null included, counts as not sent and only dismisses the
                        // loader.
                        Object obj2 = dataResource.data;
                        if (!(obj2 instanceof BaseApiResponse)) {
                            obj2 = null;
                        }
                        BaseApiResponse baseApiResponse = (BaseApiResponse) obj2;
                        if (baseApiResponse != null) {
                            obj2 = baseApiResponse.getResult();
                        } else {
                            obj2 = null;
                        }
                        if (!(obj2 instanceof OtpResponse)) {
                            obj2 = null;
                        }
                        OtpResponse otpResponse2 = (OtpResponse) obj2;
                        boolean z = true;
                        if (otpResponse2 != null) {
                            otpLoginActivity.dismissLoader();
                            // otpSent records on the activity that the code-entry step has begun,
                            // and the button text switches to the login label to match.
                            otpLoginActivity.otpSent = true;
                            ((OtpLoginBinding) otpLoginActivity.getBinding()).btnLogin.setText(otpLoginActivity.getString(R.string.login));
                            ((OtpLoginBinding) otpLoginActivity.getBinding()).layoutOtp.setVisibility(View.VISIBLE);
                            ((OtpLoginBinding) otpLoginActivity.getBinding()).tvResendOtp.setVisibility(View.INVISIBLE);
                            ((OtpLoginBinding) otpLoginActivity.getBinding()).tvOtpTimer.setVisibility(View.VISIBLE);
                            // A new timer is created for each OTP sent, and
                            // OtpCountdownTimer.onFinish clears this field when its two minutes
                            // run out.
                            otpLoginActivity.resendTimer = new OtpCountdownTimer(otpLoginActivity);
                            otpLoginActivity.resendTimer.start();
                        } else {
                            z = false;
                        }
                        // Both paths dismiss the loader; z only tells whether the OtpResponse
                        // branch already did so.
                        if (!z) {
                            otpLoginActivity.dismissLoader();
                            return;
                        }
                        return;
                    // Any other status ordinal is ignored.
                    default:
                        return;
                }
            default:
                DataResource dataResource2 = (DataResource) obj;
                 defaultCode = OtpLoginActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(otpLoginActivity, "this$0");
                Intrinsics.checkNotNullParameter(dataResource2, "it");
                // Only success is handled; loading and error updates for the login change nothing
                // here.
                if (dataResource2.status.ordinal() == 0) {
                    otpLoginActivity.dismissLoader();
                    AppManager appManager = AppManager.instance;
                    // The session is marked logged in before the dashboard is opened.
                    AppManager.AppManagerAccess.getInstance().session.setLoggedIn(true);
                    Navigator.navigate(otpLoginActivity, HQDashboardActivity.class, new Bundle(), true);
                    // finish removes the OTP screen after the dashboard has been started.
                    otpLoginActivity.finish();
                }
                return;
        }
    }
}
