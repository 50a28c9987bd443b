package app.login.listeners;

import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.auth.ff_login.OwnFFLoginActivity;
import com.dalvara.sfa.ui.auth.login.LoginActivity;

import app.base.BaseActivity;
import app.binding.LoginBinding;
import app.util.Navigator;

public final class LoginActionListener implements View.OnClickListener {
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
                BaseActivity activity = this.activity;
                int defaultCode = LoginActivity.DEFAULT_CODE;
                // Toggle the password between visible and masked
                if (((LoginBinding) activity.getBinding()).etPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    ((LoginBinding) activity.getBinding()).etPassword.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                    AppCompatImageView imageView = ((LoginBinding) activity.getBinding()).ivPasswordToggle;
                    Object resources = b0.a_2.a;
                    imageView.setImageDrawable(b0.a_2.c_2.b(activity, R.drawable.ic_visible));
                } else {
                    ((LoginBinding) activity.getBinding()).etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    AppCompatImageView imageView2 = ((LoginBinding) activity.getBinding()).ivPasswordToggle;
                    Object resources = b0.a_2.a;
                    imageView2.setImageDrawable(b0.a_2.c_2.b(activity, R.drawable.ic_visibility_off));
                }
                ((LoginBinding) activity.getBinding()).etPassword.setSelection(((LoginBinding) activity.getBinding()).etPassword.getText().length());
                return;
            }
        }
    }
}
