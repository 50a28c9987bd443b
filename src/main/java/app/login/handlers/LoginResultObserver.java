/*
 * Reacts to DataResource updates for the login screen, with unusedFlag choosing the handler.
 * Handler 0 handles the login response: it shows or dismisses the loader, toasts messages, and
 * switches the screen into OTP mode with a 120-second OtpCountDownTimer when a second factor is
 * required. Any other flag handles the verification response: on status ordinal 0 it marks the
 * session logged in, opens the dashboard and finishes this activity. Both handlers write to shared
 * activity state (autoFillEnabled, resendTimer) that LoginClickListener and OtpCountDownTimer
 * read.
 */
package app.login.handlers;

import android.view.View;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.core.BaseApiResponse;
import com.dalvara.sfa.model.own_ff_login_otp.OwnFFLoginOtpResponse;
import com.dalvara.sfa.ui.auth.ff_login.OwnFFLoginActivity;
import com.dalvara.sfa.ui.own_ff_dashboard.OwnFFDashboardActivity;

import app.api.DataResource;
import app.binding.ActivityOwnFFLoginBinding;
import app.util.AppUtilsKt;
import app.util.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultObserver implements Observer {

    public final int unusedFlag;
    public final OwnFFLoginActivity activity;


    public LoginResultObserver(final OwnFFLoginActivity activity, final int unusedFlag) {
        this.unusedFlag = unusedFlag;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {

        switch (this.unusedFlag){
            case 0: {
                final DataResource dataResource0 = (DataResource) o;
                final OwnFFLoginActivity this$0 = this.activity;
                final int i = OwnFFLoginActivity.unusedFlag;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(dataResource0, "it");
                // Ordinal 0 reads the response data. Ordinal 1 dismisses the loader and toasts the
                // message if there is one, and 2 shows the loader; any other ordinal is ignored.
                final int i2 = dataResource0.status.ordinal();
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 == 2) {
                            this$0.showLoader(true);
                        }
                    } else {
                        this$0.dismissLoader();
                        final String message = dataResource0.message;
                        if (message != null) {
                            AppUtilsKt.showToast(message);
                            return;
                        }
                    }
                } else {
                    // Unwraps the data step by step. Data that is not a BaseApiResponse, or a
                    // result of another type, only dismisses the loader.
                    final BaseApiResponse httpResponse = (BaseApiResponse) (dataResource0.data instanceof BaseApiResponse ? dataResource0.data : null);
                    final Object result = httpResponse != null ? httpResponse.getResult() : null;
                    final OwnFFLoginOtpResponse ownFFLoginOtpResponse = (OwnFFLoginOtpResponse) (result instanceof OwnFFLoginOtpResponse ? result : null);
                    if (ownFFLoginOtpResponse == null) {
                        this$0.dismissLoader();
                    } else {
                        // Only a TRUE secondFactorRequired switches the screen; false or null
                        // leaves it unchanged.
                        if (Intrinsics.areEqual(ownFFLoginOtpResponse.getSecondFactorRequired(), Boolean.TRUE)) {
                            this$0.dismissLoader();
                            // From here the next submit click verifies the OTP. The password
                            // layout becomes GONE and the OTP layout and countdown VISIBLE. The
                            // resend link becomes INVISIBLE, keeping its space.
                            this$0.autoFillEnabled = true;
                            ((ActivityOwnFFLoginBinding) this$0.getBinding()).btnSubmit.setText(this$0.getString(R.string.login));
                            ((ActivityOwnFFLoginBinding) this$0.getBinding()).layoutPassword.setVisibility(View.GONE);
                            ((ActivityOwnFFLoginBinding) this$0.getBinding()).layoutOtp.setVisibility(View.VISIBLE);
                            ((ActivityOwnFFLoginBinding) this$0.getBinding()).tvResendOtp.setVisibility(View.INVISIBLE);
                            ((ActivityOwnFFLoginBinding) this$0.getBinding()).tvCountdown.setVisibility(View.VISIBLE);
                            // Stored in resendTimer, which OtpCountDownTimer sets back to null in
                            // onFinish.
                            final OtpCountDownTimer resendTimer = new OtpCountDownTimer(this$0);
                            this$0.resendTimer = resendTimer;
                            resendTimer.start();
                        }
                    }
                }
                break;
            }
            default: {
                final DataResource dataResource1 = (DataResource) o;
                final OwnFFLoginActivity this$1 = this.activity;
                final int i3 = OwnFFLoginActivity.unusedFlag;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                Intrinsics.checkNotNullParameter(dataResource1, "it");
                // Only ordinal 0 is handled, and other statuses leave the screen as it is. The
                // session is marked logged in before the dashboard is opened.
                if (dataResource1.status.ordinal() == 0) {
                    this$1.dismissLoader();

                    AppManager.Companion.getInstance().session.setLoggedIn(true);
                    Navigator.navigateTo(this$1, OwnFFDashboardActivity.class, new Bundle(), true);
                    // Finishing removes the login screen from the back stack, so Back does not
                    // return to it.
                    this$1.finish();
                    break;
                }
                break;
            }
        }

    }
}
