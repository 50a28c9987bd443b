/*
 * Handles two click actions of the login screen, chosen by the type given at construction: type 0
 * opens OwnFFLoginActivity, and any other type toggles the password field between masked and plain
 * text. Each instance keeps the login activity and reads its view binding on every click, so the
 * binding must exist before the first click arrives.
 */
package app.login.listeners;

import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.auth.ff_login.OwnFFLoginActivity;
import com.dalvara.sfa.ui.auth.login.LoginActivity;

import app.base.BaseActivity;
import app.binding.ActivityLoginBinding;
import androidx.core.content.ContextCompat;
import app.util.Navigator;

public final class LoginActionListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 starts OwnFFLoginActivity, and every other value runs the
     * password toggle.
     */
    public final int type;
    public final LoginActivity activity;

    public LoginActionListener(LoginActivity loginActivity, int type) {
        this.type = type;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int defaultCode = LoginActivity.DEFAULT_CODE;
                LoginActivity activity = this.activity;
                Navigator.startActivity(activity, OwnFFLoginActivity.class, null, true);
                return;
            }
            default: {
                // The toggle tests the field's current transformation, not a stored flag, so it
                // stays in step with the field. After either branch the cursor is moved to the end
                // of the text, e.g. to index 8 for an 8-character password, so typing continues
                // after the last character.
                BaseActivity activity = this.activity;
                int defaultCode = LoginActivity.DEFAULT_CODE;
                // Toggle the password between visible and masked
                if (((ActivityLoginBinding) activity.getBinding()).etPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    ((ActivityLoginBinding) activity.getBinding()).etPassword.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                    // Plain text is now shown, so the icon switches to the visible drawable to
                    // match the new state.
                    AppCompatImageView imageView = ((ActivityLoginBinding) activity.getBinding()).ivPasswordToggle;
                    imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_visible));
                } else {
                    ((ActivityLoginBinding) activity.getBinding()).etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Masking is restored, so the icon goes back to the visibility-off drawable.
                    AppCompatImageView imageView2 = ((ActivityLoginBinding) activity.getBinding()).ivPasswordToggle;
                    imageView2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_visibility_off));
                }
                ((ActivityLoginBinding) activity.getBinding()).etPassword.setSelection(((ActivityLoginBinding) activity.getBinding()).etPassword.getText().length());
                return;
            }
        }
    }
}
