/*
 * Binds a password reset form inside a ScrollView root: user ID, password and confirm-password
 * EditTexts, two eye icons, and a next button. The constructor also sets ivPasswordToggle to the
 * same object as ivEye, so code using either name reaches one icon.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** Forget password screen (activity_forget_password). */
public final class ForgetPasswordBinding implements ViewBinding {
  public final ScrollView rootView;
  /**
   * The capitalised name must be spelled exactly so wherever it is read.
   */
  public final MaterialButton BtnNext;
  public final EditText etConfirmPassword;
  public final EditText etPassword;
  public final EditText etUserId;
  public final AppCompatImageView ivEye;
  /**
   * Only ivEye has a second name; ivEyeConfirm is reachable only under this field.
   */
  public final AppCompatImageView ivEyeConfirm;
  /** ivEye under the name ClickHandler's password toggle uses. */
  public final AppCompatImageView ivPasswordToggle;

  public ForgetPasswordBinding(ScrollView rootView, MaterialButton BtnNext, EditText etConfirmPassword, EditText etPassword, EditText etUserId, AppCompatImageView ivEye, AppCompatImageView ivEyeConfirm) {
    this.rootView = rootView;
    this.BtnNext = BtnNext;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etUserId = etUserId;
    this.ivEye = ivEye;
    this.ivEyeConfirm = ivEyeConfirm;
    // This is assigned from the parameter, so changing the image or listener through
    // ivPasswordToggle also changes ivEye.
    this.ivPasswordToggle = ivEye;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
