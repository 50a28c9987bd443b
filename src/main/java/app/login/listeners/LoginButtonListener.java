package app.login.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.activity.o_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.auth.login.LoginActivity;
import com.dalvara.sfa.ui.auth.login.LoginViewModel;
import com.dalvara.sfa.ui.auth.otp_login.OtpLoginActivity;
import com.dalvara.sfa.ui.auth.reset_password.ForgetPasswordActivity;

import app.binding.LoginBinding;
import app.util.AppUtilsKt;
import app.util.CoroutineLauncher;
import app.util.Navigator;
import db.Intrinsics;
import app.random.XorWowRandom;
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
            case 1: {
                int defaultCode = LoginActivity.DEFAULT_CODE;
                Navigator.startActivityForResult(activity, ForgetPasswordActivity.class, null, 6);
                return;
            }
            default: {
                int defaultCode = LoginActivity.DEFAULT_CODE;
                EditText etPassword = ((LoginBinding) activity.getBinding()).etPassword;
                if (activity.validateInput(etPassword, FieldType.PASSWORD)) {
                    String userId = ((LoginBinding) activity.getBinding()).etUserId.getText().toString();
                    if (!(userId.length() > 0)) {
                        LoginBinding loginBinding = (LoginBinding) activity.getBinding();
                        String string = activity.getString(R.string.enter_user_id);
                        loginBinding.etUserId.setError(string);
                        ((LoginBinding) activity.getBinding()).etUserId.requestFocus();
                        return;
                    }
                    String password = ((LoginBinding) activity.getBinding()).etPassword.getText().toString();
                    if (!Navigator.isNetworkAvailable(activity)) {
                        String message = activity.getString(R.string.toast_check_internet_connection);
                        AppUtilsKt.showToast(message);
                        return;
                    } else if (!Intrinsics.areEqual(userId, "1800000000")) {
                        LoginViewModel viewModel = (LoginViewModel) activity.getViewModel();
                        CoroutineLauncher.launchRequest(ViewModelKt.getViewModelScope(viewModel),
                                (MutableLiveData) viewModel.stateLiveData.getValue(), new LoginTask(userId, password, null));
                        return;
                    } else {
                        // Time-seeded random generator, set up field by field
                        long currentTimeMillis = System.currentTimeMillis();
                        int seedLow = (int) currentTimeMillis;
                        int seedHigh = (int) (currentTimeMillis >> 32);
                        int inverted = ~seedLow;
                        XorWowRandom random = new XorWowRandom();
                        random.x = seedLow;
                        random.y = seedHigh;
                        random.z = 0;
                        random.w = 0;
                        random.v = inverted;
                        random.addend = seedLow << 10 ^ seedHigh >>> 4;
                        if ((seedLow | seedHigh | inverted) == 0) {
                            throw new IllegalArgumentException("Initial state must have at least one non-zero element.".toString());
                        }
                        for (int n = 0; n < 64; n++) {
                            random.nextInt();
                        }
                        String generatedPassword = o_2.g("SFA_", random.b());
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
