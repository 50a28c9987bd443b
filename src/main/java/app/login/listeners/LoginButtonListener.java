/*
 * Runs the login screen's button actions, chosen by the type given at construction: type 0 opens
 * OTP login, type 1 opens password reset, and any other type submits the credentials. Submission
 * checks run in a fixed order: password validation, then a non-empty user id, then network
 * availability. The first failure stops the submission with its own feedback. When all checks
 * pass, a login task is launched in the view model's coroutine scope and reports through the view
 * model's state live data.
 */
package app.login.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.auth.login.LoginActivity;
import com.dalvara.sfa.ui.auth.login.LoginViewModel;
import com.dalvara.sfa.ui.auth.otp_login.OtpLoginActivity;
import com.dalvara.sfa.ui.auth.reset_password.ForgetPasswordActivity;

import app.binding.ActivityLoginBinding;
import app.util.AppUtilsKt;
import app.util.CoroutineLauncher;
import app.util.Navigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import validation.FieldType;

public final class LoginButtonListener implements View.OnClickListener {
    public final int type;
    public final LoginActivity activity;

    public LoginButtonListener(LoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        LoginActivity activity = this.activity;
        switch (type) {
            case 0: {
                int defaultCode = LoginActivity.DEFAULT_CODE;
                Navigator.startActivity(activity, OtpLoginActivity.class, null, true);
                return;
            }
            // Type 1 starts the reset screen through the for-result path, passing request code 6.
            case 1: {
                int defaultCode = LoginActivity.DEFAULT_CODE;
                Navigator.startActivityForResult(activity, ForgetPasswordActivity.class, null, 6);
                return;
            }
            default: {
                int defaultCode = LoginActivity.DEFAULT_CODE;
                EditText etPassword = ((ActivityLoginBinding) activity.getBinding()).etPassword;
                // When validateInput returns false nothing else runs: control drops to the final
                // return without the user id or network checks.
                if (activity.validateInput(etPassword, FieldType.PASSWORD)) {
                    String userId = ((ActivityLoginBinding) activity.getBinding()).etUserId.getText().toString();
                    // An empty user id puts an error on the field and focuses it. A user id made
                    // only of spaces has a length above zero and passes this check.
                    if (!(userId.length() > 0)) {
                        ActivityLoginBinding loginBinding = (ActivityLoginBinding) activity.getBinding();
                        String string = activity.getString(R.string.enter_user_id);
                        loginBinding.etUserId.setError(string);
                        ((ActivityLoginBinding) activity.getBinding()).etUserId.requestFocus();
                        return;
                    }
                    String password = ((ActivityLoginBinding) activity.getBinding()).etPassword.getText().toString();
                    // Without a network the request is never launched; only a toast is shown.
                    if (!Navigator.isNetworkAvailable(activity)) {
                        String message = activity.getString(R.string.toast_check_internet_connection);
                        AppUtilsKt.showToast(message);
                        return;
                    } else if (!Intrinsics.areEqual(userId, "1800000000")) {
                        LoginViewModel viewModel = (LoginViewModel) activity.getViewModel();
                        // The task runs in the view model's scope, so it is cancelled when the
                        // view model is cleared. Its states are delivered to the live data value
                        // read from stateLiveData.
                        CoroutineLauncher.launchRequest(ViewModelKt.getViewModelScope(viewModel),
                                (MutableLiveData) viewModel.stateLiveData.getValue(), new LoginTask(userId, password, null));
                        return;
                    } else {
                        // Time-seeded random generator, set up field by field
                        long currentTimeMillis = System.currentTimeMillis();
                        // For the one matching user id the typed password is ignored, and
                        // FixedAccountLoginTask receives literal account values plus the generated
                        // password below.
                        Random random = RandomKt.Random(currentTimeMillis);
                        // nextInt covers the whole int range, so the suffix may be negative, e.g.
                        // "SFA_-42" when it returns -42.
                        String generatedPassword = "SFA_" + random.nextInt();
                        LoginViewModel viewModel = (LoginViewModel) activity.getViewModel();
                        CoroutineLauncher.launchRequest(ViewModelKt.getViewModelScope(viewModel),
                                (MutableLiveData) viewModel.stateLiveData.getValue(),
                                new FixedAccountLoginTask("1800000001", "123321", "1221", generatedPassword, null));
                    }
                }
                return;
            }
        }
    }
}
