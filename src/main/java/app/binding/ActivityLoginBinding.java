/*
 * Holds direct references to the password login screen's views and returns the scroll view from
 * getRoot. The inflater passes every view in, so nothing is looked up here. The fields are final
 * and set once in the constructor, so a binding matches one inflated layout for its whole life.
 * ivPasswordToggle is not a separate view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** Password login screen (activity_login). */
public final class ActivityLoginBinding implements ViewBinding {
  public final ScrollView rootView;
  public final MaterialButton btnLogin;
  public final EditText etPassword;
  public final EditText etUserId;
  public final AppCompatImageView ivEye;
  public final TextView tvFFLogin;
  public final AppCompatTextView tvForgetPassword;
  public final TextView tvHqLogin;
  /** ivEye under the name the login listeners use. */
  public final AppCompatImageView ivPasswordToggle;

  public ActivityLoginBinding(ScrollView rootView, MaterialButton btnLogin, EditText etPassword, EditText etUserId, AppCompatImageView ivEye, TextView tvFFLogin, AppCompatTextView tvForgetPassword, TextView tvHqLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUserId = etUserId;
    this.ivEye = ivEye;
    this.tvFFLogin = tvFFLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvHqLogin = tvHqLogin;
    // The alias points at the same object as ivEye, so setting a click listener through one name
    // replaces any listener set through the other.
    this.ivPasswordToggle = ivEye;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
