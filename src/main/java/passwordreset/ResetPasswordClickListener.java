/*
 * Handles two buttons on the forgot-password screen, picked by mode: mode 0 validates and submits
 * the reset, and any other mode toggles masking of the confirm-password field. Submission checks,
 * in order, the password field, the confirm field, that the trimmed values match and that the user
 * id is not empty, and stops at the first failure by marking that field. Only when all checks pass
 * does it store the trimmed username and password on the activity and launch ResetPasswordTask in
 * the view model scope.
 */
package passwordreset;

import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseActivity;
import app.binding.ForgetPasswordBinding;
import app.util.CoroutineLauncher;

import androidx.core.content.ContextCompat;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.auth.reset_password.ForgetPasswordActivity;
import com.dalvara.sfa.ui.auth.reset_password.ForgetPasswordViewModel;

import validation.FieldType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ResetPasswordClickListener implements View.OnClickListener {
    /**
     * 0 selects submit; every other value selects the confirm-field toggle.
     */
    public final int mode;
    public final ForgetPasswordActivity activity;

    public ResetPasswordClickListener(ForgetPasswordActivity forgetPasswordActivity, int i) {
        this.mode = i;
        this.activity = forgetPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Submit: validate both password fields and the user id, then request the reset.
                ForgetPasswordActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EditText etPassword = ((ForgetPasswordBinding) activity.getBinding()).etPassword;
                Intrinsics.checkNotNullExpressionValue(etPassword, "binding.etPassword");
                FieldType fieldType = FieldType.PASSWORD;
                // Both fields are checked with the PASSWORD rules, and the password field is
                // checked before the confirm field.
                if (activity.validateField(etPassword, fieldType)) {
                    EditText etConfirmPassword = ((ForgetPasswordBinding) activity.getBinding()).etConfirmPassword;
                    Intrinsics.checkNotNullExpressionValue(etConfirmPassword, "binding.etConfirmPassword");
                    if (activity.validateField(etConfirmPassword, fieldType)) {
                        // Compares trimmed text, so "1234 " and "1234" count as matching; a
                        // mismatch is shown on the confirm field, which also takes focus.
                        if (!Intrinsics.areEqual(StringsKt.trim((CharSequence) ((ForgetPasswordBinding) activity.getBinding()).etPassword.getText().toString()).toString(), StringsKt.trim((CharSequence) ((ForgetPasswordBinding) activity.getBinding()).etConfirmPassword.getText().toString()).toString())) {
                            ((ForgetPasswordBinding) activity.getBinding()).etConfirmPassword.setError("Pin does not match");
                            ((ForgetPasswordBinding) activity.getBinding()).etConfirmPassword.requestFocus();
                        } else {
                            // The user id is read only after the passwords match, so an empty id
                            // is reported last. The trimmed value is stored on the activity even
                            // when it turns out to be empty.
                            activity.username = StringsKt.trim((CharSequence) ((ForgetPasswordBinding) activity.getBinding()).etUserId.getText().toString()).toString();
                            if (activity.username.length() == 0) {
                                ForgetPasswordBinding binding = (ForgetPasswordBinding) activity.getBinding();
                                String string = activity.getString(R.string.enter_user_id);
                                binding.etUserId.setError(string);
                                ((ForgetPasswordBinding) activity.getBinding()).etUserId.requestFocus();
                                // Returns before the password is stored or any request is
                                // launched.
                                return;
                            }
                            // Stores the same trimmed password text that passed the match check.
                            activity.password = StringsKt.trim((CharSequence) ((ForgetPasswordBinding) activity.getBinding()).etPassword.getText().toString()).toString();
                            ForgetPasswordViewModel viewModel = (ForgetPasswordViewModel) activity.getViewModel();
                            String username = activity.username;
                            String password = activity.password;
                            Intrinsics.checkNotNullParameter(username, "username");
                            Intrinsics.checkNotNullParameter(password, "password");
                            // The task is launched in the view model's viewModelScope, and its
                            // result target is the live data returned by
                            // resetPasswordResult.getValue().
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), (MutableLiveData) viewModel.resetPasswordResult.getValue(),
                                    new ResetPasswordTask(username, password, null));
                        }
                    }
                }
                return;
            }
            default: {
                // Toggle visibility of the confirm password field.
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatImageView ivPasswordToggle;
                int drawable;
                // The masked state is detected by the type of the current transformation method.
                if (((ForgetPasswordBinding) activity.getBinding()).etConfirmPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    ((ForgetPasswordBinding) activity.getBinding()).etConfirmPassword.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                    ivPasswordToggle = ((ForgetPasswordBinding) activity.getBinding()).ivEyeConfirm;
                    // The visible icon is shown while the text is readable, and the off icon while
                    // it is masked.
                    drawable = R.drawable.ic_visible;
                } else {
                    ((ForgetPasswordBinding) activity.getBinding()).etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivPasswordToggle = ((ForgetPasswordBinding) activity.getBinding()).ivEyeConfirm;
                    drawable = R.drawable.ic_visibility_off;
                }
                // Only the confirm field and its eye icon change here. After the swap, the cursor
                // is moved to the end of the text so further typing appends.
                ivPasswordToggle.setImageDrawable(ContextCompat.getDrawable(activity, drawable));
                ((ForgetPasswordBinding) activity.getBinding()).etConfirmPassword.setSelection(((ForgetPasswordBinding) activity.getBinding()).etConfirmPassword.getText().length());
                return;
            }
        }
    }
}
