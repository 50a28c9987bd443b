/*
 * Holds the OTP login screen's views exactly as the constructor receives them, with getRoot()
 * returning the ScrollView that wraps them. No lookup or null check happens here.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** HQ OTP login screen (activity_otp_login). */
public final class OtpLoginBinding implements ViewBinding {
  public final ScrollView rootView;
  public final MaterialButton btnLogin;
  /**
   * etOtp1 to etOtp6 are six separate fields and nothing here joins them, so a caller that needs
   * the whole code reads them itself, in order 1 to 6.
   */
  public final EditText etOtp1;
  public final EditText etOtp2;
  public final EditText etOtp3;
  public final EditText etOtp4;
  public final EditText etOtp5;
  public final EditText etOtp6;
  public final EditText etUserId;
  public final LinearLayout layoutOtp;
  public final AppCompatTextView tvOtpTimer;
  public final AppCompatTextView tvPasswordLogin;
  public final AppCompatTextView tvResendOtp;

  public OtpLoginBinding(ScrollView rootView, MaterialButton btnLogin, EditText etOtp1, EditText etOtp2, EditText etOtp3, EditText etOtp4, EditText etOtp5, EditText etOtp6, EditText etUserId, LinearLayout layoutOtp, AppCompatTextView tvOtpTimer, AppCompatTextView tvPasswordLogin, AppCompatTextView tvResendOtp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.etUserId = etUserId;
    this.layoutOtp = layoutOtp;
    this.tvOtpTimer = tvOtpTimer;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvResendOtp = tvResendOtp;
  }

  /**
   * Returns the ScrollView itself, which is the view to attach when this layout is shown.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
