/*
 * Click handler for the password reset form; the action code fixed at construction picks between
 * submitting and toggling the confirm-password mask. Submitting trims the user ID and contact
 * number into the activity, requires both to be non-empty, runs validateInput on both password
 * fields and checks that the two match. While the activity's otpSent flag is false, it launches
 * the same OTP request as the request button. Once otpSent is true, it joins the six OTP boxes
 * and, if they total six characters, sends password, OTP and user name to the view model's reset
 * call, whose result goes to resetPasswordResult.
 */
package app.observers;

import androidx.core.content.ContextCompat;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password.OwnFFPasswordResetActivity;
import com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password.OwnFFPasswordResetViewModel;

import app.binding.OwnFfPasswordResetBinding;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import app.util.Navigator;
import app.util.CoroutineLauncher;
import app.util.AppUtilsKt;

import validation.FieldType;

public final class PasswordResetSubmitClickListener implements View.OnClickListener {

    // 0 submits the form, any other value toggles the confirm password visibility
    public final int action;

    public final OwnFFPasswordResetActivity activity;

    public PasswordResetSubmitClickListener(OwnFFPasswordResetActivity ownFFPasswordResetActivity, int action) {
        this.action = action;
        this.activity = ownFFPasswordResetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        OwnFFPasswordResetActivity ownFFPasswordResetActivity = this.activity;
        switch (i) {
            case 0: {
                // Holds the field that failed a check; the shared step after the branches focuses
                // it.
                View invalidField;
                // The assignment stores the trimmed user ID on the activity even when it is empty.
                // The contact number is read only if this check passes.
                if ((ownFFPasswordResetActivity.username = StringsKt.trim((CharSequence) ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etUserId.getText().toString()).toString()).length() == 0) {
                    OwnFfPasswordResetBinding binding = (OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding();
                    String string = ownFFPasswordResetActivity.getString(R.string.enter_user_id);
                    binding.etUserId.setError(string);
                    invalidField = ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etUserId;
                } else if ((ownFFPasswordResetActivity.contactNumber = StringsKt.trim((CharSequence) ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etContactNumber.getText().toString()).toString()).length() == 0) {
                    OwnFfPasswordResetBinding binding = (OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding();
                    String string = ownFFPasswordResetActivity.getString(R.string.text_contact);
                    binding.etContactNumber.setError(string);
                    invalidField = ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etContactNumber;
                } else {
                    EditText etPassword = ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etPassword;
                    FieldType passwordType = FieldType.PASSWORD;
                    // A false result returns at once and skips the shared focus step below.
                    if (!ownFFPasswordResetActivity.validateInput(etPassword, passwordType)) {
                        return;
                    }
                    EditText etConfirmPassword = ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etConfirmPassword;
                    // Both fields use the PASSWORD rule, and the confirm field is checked only
                    // after the password passes.
                    if (!ownFFPasswordResetActivity.validateInput(etConfirmPassword, passwordType)) {
                        return;
                    }
                    // The comparison uses trimmed text, so a trailing space typed in only one
                    // field does not count as a mismatch.
                    if (Intrinsics.areEqual(StringsKt.trim((CharSequence) ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etPassword.getText().toString()).toString(),
                            StringsKt.trim((CharSequence) ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etConfirmPassword.getText().toString()).toString())) {
                        // no OTP sent yet: request one first
                        if (!ownFFPasswordResetActivity.otpSent) {
                            // Nothing in this listener sets otpSent. This path only launches the
                            // request, and the user must press submit again to reach the reset
                            // step.
                            OwnFFPasswordResetViewModel model = (OwnFFPasswordResetViewModel) ownFFPasswordResetActivity.getViewModel();
                            String username = ownFFPasswordResetActivity.username;
                            String contactNumber = ownFFPasswordResetActivity.contactNumber;
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), (MutableLiveData) model.requestOtpResult.getValue(),
                                    new RequestResetOtpLambda(contactNumber, username, null));
                            Navigator.hideKeyboard(ownFFPasswordResetActivity);
                            return;
                        }
                        Editable text = ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp1.getText();
                        Editable text1 = ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp2.getText();
                        Editable text2 = ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp3.getText();
                        Editable text3 = ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp4.getText();
                        Editable text4 = ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp5.getText();
                        Editable text5 = ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etOtp6.getText();
                        // Each box adds however many characters it holds, so only the total is
                        // checked. Boxes holding 1 to 6 give "123456" and pass, but one box with
                        // two digits next to an empty box also adds up to six.
                        String otp = "" + text + text1 + text2 + text3 + text4 + text5;
                        // Fewer or more than six characters shows a toast and sends nothing.
                        if (otp.length() != 6) {
                            String string = ownFFPasswordResetActivity.getString(R.string.toast_enter_6_digit_otp);
                            AppUtilsKt.showToast(string);
                            return;
                        }
                        // The stored password is the trimmed text, the same value the match check
                        // compared.
                        ownFFPasswordResetActivity.password = StringsKt.trim((CharSequence) ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etPassword.getText().toString()).toString();
                        OwnFFPasswordResetViewModel model = (OwnFFPasswordResetViewModel) ownFFPasswordResetActivity.getViewModel();
                        String username = ownFFPasswordResetActivity.username;
                        String password = ownFFPasswordResetActivity.password;
                        // ResetPasswordLambda receives password, OTP and user name in that order;
                        // the contact number is not part of this call.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), (MutableLiveData) model.resetPasswordResult.getValue(),
                                new ResetPasswordLambda(password, otp, username, null));
                        return;
                    }
                    ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etConfirmPassword.setError("Pin does not match");
                    invalidField = ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etConfirmPassword;
                }
                // Only the two empty-field branches and the mismatch branch reach this line.
                // Validation failures and both OTP paths return earlier.
                invalidField.requestFocus();
                break;
            }
            default: {
                AppCompatImageView toggleIcon;
                int drawableId;
                // Same toggle as the request listener's action 0, but applied to the confirm field
                // and its own icon.
                if (((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etConfirmPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etConfirmPassword.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                    toggleIcon = ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).ivConfirmPasswordToggle;
                    drawableId = R.drawable.ic_visible;
                } else {
                    ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    toggleIcon = ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).ivConfirmPasswordToggle;
                    drawableId = R.drawable.ic_visibility_off;
                }
                toggleIcon.setImageDrawable(ContextCompat.getDrawable(ownFFPasswordResetActivity, drawableId));
                ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etConfirmPassword.setSelection(((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etConfirmPassword.getText().length());
                break;
            }
        }
    }
}
