/*
 * Holds the password reset screen's views. The seventeen constructor arguments are stored as they
 * are, two more rows are looked up by id under the root, and seven fields are second names for
 * views already held. Each alias is set from the same argument as its partner, so btnSubmit and
 * btnSet, like every other pair, are one object. A listener or visibility change made through
 * either name therefore reaches the same view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import com.dalvara.sfa.R;

/** Own field force password reset screen (activity_own_ffpassword_reset). */
public final class OwnFfPasswordResetBinding implements ViewBinding {
  public final ScrollView rootView;
  public final MaterialButton btnSet;
  public final EditText etConfirmPassword;
  public final EditText etContact;
  public final EditText etOtp1;
  public final EditText etOtp2;
  public final EditText etOtp3;
  public final EditText etOtp4;
  public final EditText etOtp5;
  public final EditText etOtp6;
  public final EditText etPassword;
  public final EditText etUserId;
  public final AppCompatImageView ivEye;
  public final AppCompatImageView ivEyeConfirm;
  public final LinearLayout layoutOtp;
  public final AppCompatTextView tvOtpTimer;
  public final AppCompatTextView tvResendOtp;
  /** The password and contact-number rows, which the OTP step shows and hides. */
  public final LinearLayout passwordLayout;
  public final LinearLayout msisdnLayout;
  /** btnSet and layoutOtp under the names ScreenStateObserver uses. */
  public final MaterialButton btnSubmit;
  public final LinearLayout otpLayout;
  /** etContact, ivEye, ivEyeConfirm, tvResendOtp and tvOtpTimer under the names the reset listeners and timer use. */
  public final EditText etContactNumber;
  public final AppCompatImageView ivPasswordToggle;
  public final AppCompatImageView ivConfirmPasswordToggle;
  public final AppCompatTextView tvResend;
  public final AppCompatTextView tvTimer;

  /**
   * None of the arguments is checked for null. Only the two lookups below use rootView, and a null
   * rootView makes findViewById throw NullPointerException before the binding exists.
   */
  public OwnFfPasswordResetBinding(ScrollView rootView, MaterialButton btnSet, EditText etConfirmPassword, EditText etContact, EditText etOtp1, EditText etOtp2, EditText etOtp3, EditText etOtp4, EditText etOtp5, EditText etOtp6, EditText etPassword, EditText etUserId, AppCompatImageView ivEye, AppCompatImageView ivEyeConfirm, LinearLayout layoutOtp, AppCompatTextView tvOtpTimer, AppCompatTextView tvResendOtp) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.etConfirmPassword = etConfirmPassword;
    this.etContact = etContact;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.etPassword = etPassword;
    this.etUserId = etUserId;
    this.ivEye = ivEye;
    this.ivEyeConfirm = ivEyeConfirm;
    this.layoutOtp = layoutOtp;
    this.tvOtpTimer = tvOtpTimer;
    this.tvResendOtp = tvResendOtp;
    // findViewById returns null when no view under rootView has the id, and these results are not
    // checked. passwordLayout or msisdnLayout is therefore null if the layout lacks
    // layout_password or layout_contact.
    this.passwordLayout = rootView.findViewById(R.id.layout_password);
    this.msisdnLayout = rootView.findViewById(R.id.layout_contact);
    // The aliases copy the parameters rather than doing a fresh lookup, so each pair is the same
    // view; for example, disabling btnSubmit also disables btnSet.
    this.btnSubmit = btnSet;
    this.otpLayout = layoutOtp;
    this.etContactNumber = etContact;
    this.ivPasswordToggle = ivEye;
    this.ivConfirmPasswordToggle = ivEyeConfirm;
    this.tvResend = tvResendOtp;
    this.tvTimer = tvOtpTimer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
