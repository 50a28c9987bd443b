/*
 * Click handler for the password reset screen that does one of two jobs, picked by the action code
 * given at construction. Action 0 switches the new-password field between masked and plain text
 * and swaps its toggle icon. Any other action trims the user ID and contact number into the
 * activity's username and contactNumber fields and validates them. If they pass, it launches the
 * OTP request on the view model's scope, with the outcome posted to requestOtpResult.
 */
package app.observers;

import androidx.core.content.ContextCompat;

import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password.OwnFFPasswordResetActivity;
import com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password.OwnFFPasswordResetViewModel;

import app.binding.OwnFfPasswordResetBinding;

import kotlin.text.StringsKt;

import app.util.Navigator;
import app.util.CoroutineLauncher;
import app.util.AppUtilsKt;

public final class PasswordResetRequestClickListener implements View.OnClickListener {

    // 0 toggles the password visibility, any other value requests the reset OTP
    public final int action;

    public final OwnFFPasswordResetActivity activity;

    public PasswordResetRequestClickListener(OwnFFPasswordResetActivity ownFFPasswordResetActivity, int action) {
        this.action = action;
        this.activity = ownFFPasswordResetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        OwnFFPasswordResetActivity ownFFPasswordResetActivity = this.activity;
        switch (i) {
            case 0: {
                AppCompatImageView toggleIcon;
                int drawableId;
                // A masked field becomes plain text with the visible icon. Any other state,
                // including no transformation at all, is masked again with the visibility-off
                // icon.
                if (((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etPassword.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                    toggleIcon = ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).ivPasswordToggle;
                    drawableId = R.drawable.ic_visible;
                } else {
                    ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    toggleIcon = ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).ivPasswordToggle;
                    drawableId = R.drawable.ic_visibility_off;
                }
                toggleIcon.setImageDrawable(ContextCompat.getDrawable(ownFFPasswordResetActivity, drawableId));
                ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etPassword.setSelection(((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etPassword.getText().length());
                break;
            }
            default: {
                // The trimmed values are stored on the activity before validation, so they change
                // even when the checks below fail.
                ownFFPasswordResetActivity.username = StringsKt.trim((CharSequence) ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etUserId.getText().toString()).toString();
                ownFFPasswordResetActivity.contactNumber = StringsKt.trim((CharSequence) ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etContactNumber.getText().toString()).toString();
                // Checks run in order and stop at the first failure. An empty user ID puts an
                // error on that field and focuses it.
                if (ownFFPasswordResetActivity.username.length() == 0) {
                    OwnFfPasswordResetBinding binding = (OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding();
                    String string = ownFFPasswordResetActivity.getString(R.string.enter_user_id);
                    binding.etUserId.setError(string);
                    ((OwnFfPasswordResetBinding) ownFFPasswordResetActivity.getBinding()).etUserId.requestFocus();
                } else if (ownFFPasswordResetActivity.contactNumber.length() != 10) {
                    String string = ownFFPasswordResetActivity.getString(R.string.error_enter_valid_contact_number);
                    AppUtilsKt.showToast(string);
                } else {
                    OwnFFPasswordResetViewModel model = (OwnFFPasswordResetViewModel) ownFFPasswordResetActivity.getViewModel();
                    String username = ownFFPasswordResetActivity.username;
                    String contactNumber = ownFFPasswordResetActivity.contactNumber;
                    // The result is delivered into whatever MutableLiveData requestOtpResult
                    // currently holds. RequestResetOtpLambda gets the number, then the user name,
                    // with a null continuation.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), (MutableLiveData) model.requestOtpResult.getValue(),
                            new RequestResetOtpLambda(contactNumber, username, null));
                    // The keyboard is hidden only on the path that actually sends the request.
                    Navigator.hideKeyboard(ownFFPasswordResetActivity);
                }
                break;
            }
        }
    }
}
