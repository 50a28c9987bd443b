/*
 * Binds the OTP step of a password reset: an OTP EditText, the etElPin EditText with its eye icon,
 * and a next button inside a ScrollView root, which getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** Forget password OTP screen (activity_forget_password_otp). */
public final class ForgetPasswordOtpBinding implements ViewBinding {
  public final ScrollView rootView;
  public final MaterialButton BtnNext;
  public final EditText etElPin;
  public final EditText etOtp;
  public final AppCompatImageView ivEyeEl;

  /**
   * etElPin comes before etOtp. Both are EditText, so a swapped call compiles yet reads each
   * field's text from the other view.
   */
  public ForgetPasswordOtpBinding(ScrollView rootView, MaterialButton BtnNext, EditText etElPin, EditText etOtp, AppCompatImageView ivEyeEl) {
    this.rootView = rootView;
    this.BtnNext = BtnNext;
    this.etElPin = etElPin;
    this.etOtp = etOtp;
    this.ivEyeEl = ivEyeEl;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
