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
  /** The same views under the short names the otplogin listeners read (b = btnLogin ... m = tvResendOtp). */
  public final MaterialButton b;
  public final EditText c;
  public final EditText d;
  public final EditText e;
  public final EditText f;
  public final EditText g;
  public final EditText h;
  public final EditText i;
  public final LinearLayout j;
  public final AppCompatTextView k;
  public final AppCompatTextView l;
  public final AppCompatTextView m;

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
    this.b = btnLogin;
    this.c = etOtp1;
    this.d = etOtp2;
    this.e = etOtp3;
    this.f = etOtp4;
    this.g = etOtp5;
    this.h = etOtp6;
    this.i = etUserId;
    this.j = layoutOtp;
    this.k = tvOtpTimer;
    this.l = tvPasswordLogin;
    this.m = tvResendOtp;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
