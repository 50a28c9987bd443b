package app.login.handlers;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.auth.ff_login.OwnFFLoginActivity;
import com.dalvara.sfa.ui.auth.ff_login.OwnFFLoginViewModel;
import com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password.OwnFFPasswordResetActivity;

import app.binding.ActivityOwnFFLoginBinding;
import app.util.AppUtilsKt;
import app.util.CoroutineLauncher;
import app.util.Navigator;

import db.k_2;

import kb.n_2;

/**
 * unusedFlag 0 opens OwnFFPasswordResetActivity for a result; any other value sends the login
 * request.
 */
public final class ResetAndLoginClickListener implements View.OnClickListener {
    public final int unusedFlag;
    public final OwnFFLoginActivity activity;

    public ResetAndLoginClickListener(final OwnFFLoginActivity activity, final int unusedFlag) {
        this.unusedFlag = unusedFlag;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int i2 = this.unusedFlag;
        final OwnFFLoginActivity activity = this.activity;
        switch (i2) {
            case 0: {
                final int i3 = OwnFFLoginActivity.unusedFlag;
                k_2.f("this$0", activity);
                Navigator.navigateForResult(activity, OwnFFPasswordResetActivity.class, null, 6);
                return;
            }

            default: {
                final int i4 = OwnFFLoginActivity.unusedFlag;
                k_2.f("this$0", activity);
                final Editable text = ((ActivityOwnFFLoginBinding) activity.getBinding()).etUserName.getText();
                // Both fields pass through n_2.r1 and are stored on the activity before the empty
                // check.
                activity.phoneNumber = n_2.r1(text.toString()).toString();
                final Editable text2 = ((ActivityOwnFFLoginBinding) activity.getBinding()).etPassword.getText();
                activity.userPassword = n_2.r1(text2.toString()).toString();
                // Only the user name is checked; an empty password is still sent. An empty user
                // name shows a toast and sends nothing.
                if (activity.phoneNumber.length() == 0) {
                    final String string = activity.getString(R.string.enter_user_id);
                    k_2.e("getString(R.string.enter_user_id)", string);
                    AppUtilsKt.showToast(string);
                    return;
                }
                final OwnFFLoginViewModel ownFFLoginViewModel = (OwnFFLoginViewModel) activity.getViewModel();
                final String phoneNumber = activity.phoneNumber;
                final String userPassword = activity.userPassword;
                k_2.f("userName", phoneNumber);
                k_2.f("password", userPassword);
                // Same request as the first step in LoginClickListener, but without password
                // validation and without reading autoFillEnabled.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(ownFFLoginViewModel), (MutableLiveData) ownFFLoginViewModel.otpState.getValue(), new LoginRequestBlock(userPassword, phoneNumber, null));
                Navigator.hideKeyboard(activity);
                return;
            }
        }
    }
}
