/*
 * Handles two click actions on the login screen, with unusedFlag choosing between them. 0 opens
 * OwnFFPasswordResetActivity through navigateForResult, passing 6. Any other value reads and trims
 * the user ID and password, stores both on the activity and, when the ID is not empty, launches a
 * login request into the view model's otpState.
 */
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

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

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
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Navigator.navigateForResult(activity, OwnFFPasswordResetActivity.class, null, 6);
                return;
            }

            default: {
                final int i4 = OwnFFLoginActivity.unusedFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final Editable text = ((ActivityOwnFFLoginBinding) activity.getBinding()).etUserName.getText();
                // Unlike LoginClickListener, both values are trimmed, so " 9876 " becomes "9876",
                // and the password goes through no validateInput check. Only an empty ID,
                // including one made of spaces alone, stops the request, and it shows a toast
                // rather than a field error.
                activity.phoneNumber = StringsKt.trim((CharSequence) text.toString()).toString();
                final Editable text2 = ((ActivityOwnFFLoginBinding) activity.getBinding()).etPassword.getText();
                activity.userPassword = StringsKt.trim((CharSequence) text2.toString()).toString();
                if (activity.phoneNumber.length() == 0) {
                    final String string = activity.getString(R.string.enter_user_id);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.enter_user_id)");
                    AppUtilsKt.showToast(string);
                    return;
                }
                final OwnFFLoginViewModel ownFFLoginViewModel = (OwnFFLoginViewModel) activity.getViewModel();
                final String phoneNumber = activity.phoneNumber;
                final String userPassword = activity.userPassword;
                Intrinsics.checkNotNullParameter(phoneNumber, "userName");
                Intrinsics.checkNotNullParameter(userPassword, "password");
                // As in LoginClickListener, LoginRequestBlock takes the password first and then
                // the user ID. The keyboard is hidden right after the launch, without waiting for
                // the result.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(ownFFLoginViewModel), (MutableLiveData) ownFFLoginViewModel.otpState.getValue(), new LoginRequestBlock(userPassword, phoneNumber, null));
                Navigator.hideKeyboard(activity);
                return;
            }
        }
    }
}
