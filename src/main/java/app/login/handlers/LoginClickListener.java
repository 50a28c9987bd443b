/*
 * Handles clicks on the login screen, with the int passed in choosing the behaviour: 0 runs the
 * submit action and any other value toggles password visibility. Submit works in two phases,
 * switched by the activity's autoFillEnabled flag. At first it validates the password and user ID
 * and launches a login request that feeds the view model's otpState. Once LoginResultObserver has
 * set the flag, the same click joins the six OTP fields and launches verification into
 * passwordState. Input is always read from the activity's binding, and the user ID is stored on
 * the activity's phoneNumber.
 */
package app.login.handlers;

import androidx.core.content.ContextCompat;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.auth.ff_login.OwnFFLoginActivity;
import com.dalvara.sfa.ui.auth.ff_login.OwnFFLoginViewModel;

import app.base.BaseActivity;
import app.binding.ActivityOwnFFLoginBinding;
import app.util.AppUtilsKt;
import app.util.CoroutineLauncher;
import app.util.Navigator;
import validation.FieldType;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {

    public final int unusedFlag;
    public final OwnFFLoginActivity activity;

    public LoginClickListener(final OwnFFLoginActivity activity, final int unusedFlag) {
        this.unusedFlag = unusedFlag;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // unusedFlag picks the behaviour: 0 is submit, and any other value is the visibility
        // toggle.
        switch (unusedFlag) {
            case 0: {
                final OwnFFLoginActivity this$0 = this.activity;
                final int i = OwnFFLoginActivity.unusedFlag;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final EditText etPassword = ((ActivityOwnFFLoginBinding) this$0.getBinding()).etPassword;
                Intrinsics.checkNotNullExpressionValue(etPassword, "binding.etPassword");
                // Everything below needs validateInput to accept the password field. This check
                // also runs in the OTP phase, so the password entered earlier must still pass it.
                if (this$0.validateInput(etPassword, FieldType.PASSWORD)) {
                    // Stored untrimmed on the activity; both request paths below read the user ID
                    // back from this field.
                    this$0.phoneNumber = ((ActivityOwnFFLoginBinding) this$0.getBinding()).etUserName.getText().toString();
                    // With an empty ID the error is shown on the field and focus moved there, and
                    // no request is sent.
                    if (this$0.phoneNumber.length() == 0) {
                        ActivityOwnFFLoginBinding activityOwnFFLoginBinding = (ActivityOwnFFLoginBinding) this$0.getBinding();
                        final String string = this$0.getString(R.string.enter_user_id);
                        activityOwnFFLoginBinding.etUserName.setError(string);
                        ((ActivityOwnFFLoginBinding) this$0.getBinding()).etUserName.requestFocus();
                        return;
                    }
                    final String password = ((ActivityOwnFFLoginBinding) this$0.getBinding()).etPassword.getText().toString();
                    // A false flag means the password phase and sends the login request; true
                    // means the OTP phase.
                    if (!this$0.autoFillEnabled) {
                        OwnFFLoginViewModel viewModel = (OwnFFLoginViewModel) this$0.getViewModel();
                        String userName = this$0.phoneNumber;
                        Intrinsics.checkNotNullParameter(userName, "userName");
                        Intrinsics.checkNotNullParameter(password, "password");
                        // Launches LoginRequestBlock, password first and then user ID, in the view
                        // model's scope, feeding the MutableLiveData held in otpState. The
                        // keyboard is hidden right after the launch, without waiting for the
                        // result.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), (MutableLiveData) viewModel.otpState.getValue(), new LoginRequestBlock(password, userName, null));
                        Navigator.hideKeyboard(this$0);
                    } else {
                        final Editable text = ((ActivityOwnFFLoginBinding) this$0.getBinding()).etOtp1.getText();
                        final Editable text2 = ((ActivityOwnFFLoginBinding) this$0.getBinding()).etOtp2.getText();
                        final Editable text3 = ((ActivityOwnFFLoginBinding) this$0.getBinding()).etOtp3.getText();
                        final Editable text4 = ((ActivityOwnFFLoginBinding) this$0.getBinding()).etOtp4.getText();
                        final Editable text5 = ((ActivityOwnFFLoginBinding) this$0.getBinding()).etOtp5.getText();
                        final Editable text6 = ((ActivityOwnFFLoginBinding) this$0.getBinding()).etOtp6.getText();
                        // Joins the six fields in order, and an empty field adds nothing. For
                        // example, fields "1", "2", "", "4", "5", "6" give "12456", which the
                        // length check rejects.
                        final StringBuilder sb = new StringBuilder();
                        sb.append(text);
                        sb.append(text2);
                        sb.append(text3);
                        sb.append(text4);
                        sb.append(text5);
                        sb.append(text6);
                        final String string2 = sb.toString();
                        // Exactly six characters are required; the content is not checked to be
                        // digits.
                        if (string2.length() != 6) {
                            final String string3 = this$0.getString(R.string.toast_enter_6_digit_otp);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.toast_enter_6_digit_otp)");
                            AppUtilsKt.showToast(string3);
                        } else if (!Navigator.isConnected(this$0)) {
                            final String string4 = this$0.getString(R.string.toast_check_internet_connection);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.toast\u2026heck_internet_connection)");
                            AppUtilsKt.showToast(string4);
                        } else {
                            final OwnFFLoginViewModel ownFFLoginViewModel2 = (OwnFFLoginViewModel) this$0.getViewModel();
                            final String phoneNumber2 = this$0.phoneNumber;
                            Intrinsics.checkNotNullParameter(phoneNumber2, "userName");
                            // The verification result feeds passwordState. VerifyOtpBlock gets the
                            // joined OTP and the user ID read at the start of this click.
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(ownFFLoginViewModel2), (MutableLiveData) ownFFLoginViewModel2.passwordState.getValue(), new VerifyOtpBlock(string2, phoneNumber2, null));
                        }
                    }
                }
                break;
            }
            default: {
                // Toggles masking according to the current transformation method. Masked text
                // becomes single-line plain text with the ic_visible icon; otherwise it is masked
                // again with ic_visibility_off. The cursor is then placed at the end of the text.
                final BaseActivity baseActivity = this.activity;
                final int i = OwnFFLoginActivity.unusedFlag;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                if (((ActivityOwnFFLoginBinding) baseActivity.getBinding()).etPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    ((ActivityOwnFFLoginBinding) baseActivity.getBinding()).etPassword.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                    ((ActivityOwnFFLoginBinding) baseActivity.getBinding()).ivPasswordToggle.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.ic_visible));
                } else {
                    ((ActivityOwnFFLoginBinding) baseActivity.getBinding()).etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ((ActivityOwnFFLoginBinding) baseActivity.getBinding()).ivPasswordToggle.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.ic_visibility_off));
                }
                ((ActivityOwnFFLoginBinding) baseActivity.getBinding()).etPassword.setSelection(((ActivityOwnFFLoginBinding) baseActivity.getBinding()).etPassword.getText().length());
                break;
            }
        }
    }
}
