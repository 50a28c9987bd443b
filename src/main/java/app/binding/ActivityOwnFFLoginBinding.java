/*
 * Holds references to the own field force login screen's views and returns the scroll view from
 * getRoot. The screen has both a password entry and a six-box OTP entry. Every field is final and
 * set in the constructor. Four of the second-name fields point at views that were already passed
 * in, and only layoutPassword is looked up from the root.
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

/** Own field force login screen (activity_own_fflogin). */
public final class ActivityOwnFFLoginBinding implements ViewBinding {
  public final ScrollView rootView;
  public final MaterialButton btnLogin;
  public final EditText etOtp1;
  public final EditText etOtp2;
  public final EditText etOtp3;
  public final EditText etOtp4;
  public final EditText etOtp5;
  public final EditText etOtp6;
  public final EditText etPassword;
  public final EditText etUserId;
  public final AppCompatImageView ivEye;
  public final LinearLayout layoutOtp;
  public final AppCompatTextView tvOtpTimer;
  public final AppCompatTextView tvResendOtp;
  public final AppCompatTextView tvResetPassword;
  /** The same views under the names the own field force login handlers use; layoutPassword is the password row. */
  public final EditText etUserName;
  public final MaterialButton btnSubmit;
  public final AppCompatImageView ivPasswordToggle;
  public final AppCompatTextView tvCountdown;
  public final LinearLayout layoutPassword;

  public ActivityOwnFFLoginBinding(ScrollView rootView, MaterialButton btnLogin, EditText etOtp1, EditText etOtp2, EditText etOtp3, EditText etOtp4, EditText etOtp5, EditText etOtp6, EditText etPassword, EditText etUserId, AppCompatImageView ivEye, LinearLayout layoutOtp, AppCompatTextView tvOtpTimer, AppCompatTextView tvResendOtp, AppCompatTextView tvResetPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.etPassword = etPassword;
    this.etUserId = etUserId;
    this.ivEye = ivEye;
    this.layoutOtp = layoutOtp;
    this.tvOtpTimer = tvOtpTimer;
    this.tvResendOtp = tvResendOtp;
    this.tvResetPassword = tvResetPassword;
    // etUserName, btnSubmit, ivPasswordToggle and tvCountdown are the same objects as etUserId,
    // btnLogin, ivEye and tvOtpTimer. Text, visibility or a listener set through one name is
    // therefore seen through the other.
    this.etUserName = etUserId;
    this.btnSubmit = btnLogin;
    this.ivPasswordToggle = ivEye;
    this.tvCountdown = tvOtpTimer;
    // This field is found by id under rootView when the binding is built. findViewById returns
    // null if the tree has no view with that id, and the field then stays null. Because it calls a
    // method on rootView, a null root throws a NullPointerException here.
    this.layoutPassword = rootView.findViewById(R.id.layout_password);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
