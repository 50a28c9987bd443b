/*
 * Handles the two buttons of the OTP login screen: kind 0 opens LoginActivity, and any other kind
 * checks the entered number and, if it passes, launches a request to send an OTP to it.
 */
package otplogin;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.binding.OtpLoginBinding;
import kotlin.text.StringsKt;
import app.util.AppUtilsKt;
import app.util.CoroutineLauncher;
import app.util.Navigator;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.auth.login.LoginActivity;
import com.dalvara.sfa.ui.auth.otp_login.OtpLoginActivity;
import com.dalvara.sfa.ui.auth.otp_login.OtpLoginViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OtpLoginClickListener implements View.OnClickListener {
    public final int kind;
    public final OtpLoginActivity activity;

    public OtpLoginClickListener(OtpLoginActivity otpLoginActivity, int i) {
        this.kind = i;
        this.activity = otpLoginActivity;
    }

    public final void onClick(View view) {
        int defaultCode;
        int i = this.kind;
        OtpLoginActivity otpLoginActivity = this.activity;
        switch (i) {
            case 0:
                 defaultCode = OtpLoginActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(otpLoginActivity, "this$0");
                Navigator.navigate(otpLoginActivity, LoginActivity.class, null, true);
                return;
            default:
                 defaultCode = OtpLoginActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(otpLoginActivity, "this$0");
                // The trimmed input is stored in otpCode before the check, so the activity keeps
                // even a value that is then rejected.
                otpLoginActivity.otpCode = StringsKt.trim((CharSequence) ((OtpLoginBinding) otpLoginActivity.getBinding()).etUserId.getText().toString()).toString();
                // Only the length is checked: "  01234567890 " trims to 11 characters and passes,
                // while 10 or 12 characters show the error toast.
                if (otpLoginActivity.otpCode.length() != 11) {
                    String string = otpLoginActivity.getString(R.string.error_enter_valid_el_number);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_enter_valid_el_number)");
                    AppUtilsKt.showToast(string);
                } else {
                    OtpLoginViewModel otpLoginViewModel = (OtpLoginViewModel) otpLoginActivity.getViewModel();
                    String str = otpLoginActivity.otpCode;
                    Intrinsics.checkNotNullParameter(str, "msisdn");
                    // SendOtpCoroutine is launched with the view model's scope, and its result
                    // goes to the live data taken from otpSent.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(otpLoginViewModel), (MutableLiveData) otpLoginViewModel.otpSent.getValue(), new SendOtpCoroutine(str, null));
                    // The keyboard is hidden only after a request is launched; after a length
                    // error it stays open.
                    Navigator.hideKeyboard(otpLoginActivity);
                }
                return;
        }
    }
}
