/*
 * Drives a login screen with a user ID field, a password field and six OTP fields, and connects it
 * to the three LiveData states of OwnFFLoginViewModel. createBinding inflates the layout and
 * requires every listed view to exist. initListeners then sets the click handlers and links the
 * OTP fields to their neighbours. It also creates an SMS Retriever receiver whose otpListener is
 * an OtpFieldsFiller bound to this activity. The receiver is registered in onResume and
 * unregistered in onPause, with receiverRegistered keeping those calls paired, and onDestroy drops
 * the receiver and cancels any resend timer.
 */
package com.dalvara.sfa.ui.auth.ff_login;

import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.auth.otp_login.OtpLoginActivity;

import app.base.BaseActivity;
import app.binding.ActivityOwnFFLoginBinding;
import app.binding.LoginBinding;
import kotlin.jvm.internal.Intrinsics;
import app.login.handlers.LoginClickListener;
import app.login.handlers.LoginResultObserver;
import app.login.handlers.ResetAndLoginClickListener;
import app.login.handlers.ScreenEventObserver;
import app.login.handlers.OtpFieldsFiller;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtilsKt;
import android.content.Context;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import sms.SmsRetrieverReceiver;

public final class OwnFFLoginActivity extends BaseActivity<OwnFFLoginViewModel, ActivityOwnFFLoginBinding> {

    public static final int $stable;
    /** $stable under the name the own field force login handlers read. */
    public static final int unusedFlag = 0;
    /**
     * The two LoginResultObserver instances differ only by the integer given to their constructor:
     * 0 here for the otp state and 1 below for the reset state. Each receives this activity.
     */
    public final LoginResultObserver otpStateObserver = new LoginResultObserver(this, 0);
    public final ScreenEventObserver passwordObserver = new ScreenEventObserver(0, this);
    public final LoginResultObserver resetObserver = new LoginResultObserver(this, 1);
    public boolean autoFillEnabled;
    /**
     * phoneNumber and userPassword start as empty strings rather than null, so reading them before
     * assignment gives "".
     */
    public String phoneNumber = "";
    /**
     * When set, the timer is cancelled and cleared in onDestroy, so a running countdown cannot
     * keep ticking after the activity is gone.
     */
    public CountDownTimer resendTimer;
    /**
     * Records whether smsReceiver is currently registered; onResume and onPause check it so that
     * registerReceiver and unregisterReceiver are called in matching pairs.
     */
    public boolean receiverRegistered;
    /**
     * Created in initListeners and set back to null in onDestroy; while it is null, onResume and
     * onPause skip all receiver work.
     */
    public SmsRetrieverReceiver smsReceiver;
    public String userPassword = "";

    @Override
    public final ActivityOwnFFLoginBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the root comes back detached; it is
        // cast to ScrollView at the end, so the layout's root must be a ScrollView or the cast
        // throws ClassCastException.
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_own_fflogin, null, false);
        // resId always holds the ID of the view being looked up, so when a lookup returns null the
        // nesting is left with resId naming that view. For example, if etOtp3 is absent, resId is
        // R.id.etOtp3 and the exception carries that resource name.
        int resId = R.id.authHeader;
        View authHeaderView = ViewBindings.findChildViewById(inflate, R.id.authHeader);
        if (authHeaderView != null) {
            // The header is bound through LoginBinding but the result is not kept; this step only
            // requires that the header exists.
            LoginBinding.bind(authHeaderView);
            resId = R.id.btnLogin;
            MaterialButton btnLogin = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnLogin);
            if (btnLogin != null) {
                resId = R.id.etOtp1;
                EditText etOtp1 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etOtp1);
                if (etOtp1 != null) {
                    resId = R.id.etOtp2;
                    EditText etOtp2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etOtp2);
                    if (etOtp2 != null) {
                        resId = R.id.etOtp3;
                        EditText etOtp3 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etOtp3);
                        if (etOtp3 != null) {
                            resId = R.id.etOtp4;
                            EditText etOtp4 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etOtp4);
                            if (etOtp4 != null) {
                                resId = R.id.etOtp5;
                                EditText etOtp5 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etOtp5);
                                if (etOtp5 != null) {
                                    resId = R.id.etOtp6;
                                    EditText etOtp6 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etOtp6);
                                    if (etOtp6 != null) {
                                        resId = R.id.et_password;
                                        EditText etPassword = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_password);
                                        if (etPassword != null) {
                                            resId = R.id.etUserId;
                                            EditText etUserId = (EditText) ViewBindings.findChildViewById(inflate, R.id.etUserId);
                                            if (etUserId != null) {
                                                // The four guidelines, layoutPassword, tvFFLogin and
                                                // tvLoginInfo are looked up only to require that
                                                // they exist; none of them is passed to the binding
                                                // below.
                                                resId = R.id.guidelineCenter;
                                                Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineCenter);
                                                if (guidelineCenter != null) {
                                                    resId = R.id.guidelineEndMargin;
                                                    Guideline guidelineEndMargin = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineEndMargin);
                                                    if (guidelineEndMargin != null) {
                                                        resId = R.id.guidelineStartMargin;
                                                        Guideline guidelineStartMargin = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineStartMargin);
                                                        if (guidelineStartMargin != null) {
                                                            resId = R.id.guidelineTop;
                                                            Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineTop);
                                                            if (guidelineTop != null) {
                                                                resId = R.id.iv_eye;
                                                                AppCompatImageView ivEye = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_eye);
                                                                if (ivEye != null) {
                                                                    resId = R.id.layout_otp;
                                                                    LinearLayout layoutOtp = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_otp);
                                                                    if (layoutOtp != null) {
                                                                        resId = R.id.layout_password;
                                                                        LinearLayout layoutPassword = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_password);
                                                                        if (layoutPassword != null) {
                                                                            resId = R.id.tvFFLogin;
                                                                            TextView tvFFLogin = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFFLogin);
                                                                            if (tvFFLogin != null) {
                                                                                resId = R.id.tvLoginInfo;
                                                                                AppCompatTextView tvLoginInfo = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvLoginInfo);
                                                                                if (tvLoginInfo != null) {
                                                                                    resId = R.id.tvOtpTimer;
                                                                                    AppCompatTextView tvOtpTimer = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvOtpTimer);
                                                                                    if (tvOtpTimer != null) {
                                                                                        resId = R.id.tvResendOtp;
                                                                                        AppCompatTextView tvResendOtp = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvResendOtp);
                                                                                        if (tvResendOtp != null) {
                                                                                            resId = R.id.tvResetPassword;
                                                                                            AppCompatTextView tvResetPassword = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvResetPassword);
                                                                                            if (tvResetPassword != null) {
                                                                                                // Reached only when every lookup has succeeded; the
                                                                                                // arguments must follow the parameter order of
                                                                                                // ActivityOwnFFLoginBinding's constructor.
                                                                                                return new ActivityOwnFFLoginBinding((ScrollView)inflate, btnLogin, etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6, etPassword, etUserId, ivEye, layoutOtp, tvOtpTimer, tvResendOtp, tvResetPassword);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing ID into its package:type/name form, so the exception
        // names the view the layout lacks.
        String missingId = inflate.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Nothing to load here; the screen is set up in initListeners and initObservers.
     */
    @Override
    public void initData() {
    }

    /**
     * Each getValue() on a Lazy runs its factory on first use and returns the same MutableLiveData
     * afterwards. Observing with this activity as the owner ties delivery to its lifecycle: values
     * arrive only while the activity is started, and the observers are removed when it is
     * destroyed. Each of the three states has its own observer field.
     */
    @Override
    public final void initObservers() {
        ((MutableLiveData) ((OwnFFLoginViewModel)this.getViewModel()).otpState.getValue()).observe(this, this.otpStateObserver);
        ((MutableLiveData) ((OwnFFLoginViewModel)this.getViewModel()).passwordState.getValue()).observe(this, this.passwordObserver);
        ((MutableLiveData) ((OwnFFLoginViewModel)this.getViewModel()).resetState.getValue()).observe(this, this.resetObserver);
    }

    /**
     * super runs first, then the receiver reference is dropped and any timer is cancelled before
     * it is cleared. The cancel matters because a CountDownTimer keeps firing its callbacks after
     * the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.smsReceiver = null;
        CountDownTimer timer = this.resendTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.resendTimer = null;
    }

    /**
     * Unregisters only when receiverRegistered is true, so a pause without a matching registration
     * does not call unregisterReceiver on an unregistered receiver, which throws
     * IllegalArgumentException.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SmsRetrieverReceiver receiver = this.smsReceiver;
        if (receiver != null) {
            if (this.receiverRegistered) {
                try {
                    this.unregisterReceiver(receiver);
                    // The flag is cleared only after a successful call. If unregisterReceiver
                    // throws, the exception is printed and the flag stays true, so the next
                    // onResume skips registration and the next onPause tries again.
                    this.receiverRegistered = false;
                    AppUtilsKt.logError("unregistered sms receiver");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Registers the receiver each time the activity returns to the foreground, paired with
     * onPause. The filter matches the SMS Retriever broadcast action, and passing
     * SmsRetriever.SEND_PERMISSION as the broadcast permission means only a sender holding that
     * permission can deliver to it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SmsRetrieverReceiver receiver = this.smsReceiver;
        if (receiver != null) {
            if (!this.receiverRegistered) {
                // From API 33 on, registration goes through a different call than the
                // registerReceiver used below.
                if (Build.VERSION.SDK_INT >= 33) {
                    // RECEIVER_EXPORTED is needed because the SMS Retriever broadcast comes from
                    // Google Play services, which is another app; a receiver that is not exported
                    // would not get it.
                    this.registerReceiver(receiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
                } else {
                    this.registerReceiver(receiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null);
                }

                // Set after either branch, so a second onResume with no onPause in between does
                // not register the same receiver twice.
                this.receiverRegistered = true;
                AppUtilsKt.logError("registered sms receiver");
            }
        }
    }

    /**
     * Creates smsReceiver, which onResume needs before it can register anything; until this runs,
     * onResume skips registration.
     */
    @Override
    public final void initListeners() {
        (this.smsReceiver = new SmsRetrieverReceiver()).otpListener = new OtpFieldsFiller(this);

        // Start the SMS retriever so the incoming verification SMS reaches the receiver
        SmsRetriever.getClient(this).startSmsRetriever();

        // LoginClickListener and ResetAndLoginClickListener are each used twice and told apart by
        // the integer. The login button and the eye icon get 0 and 1 of the first class, and the
        // reset and resend texts get 0 and 1 of the second.
        this.getBinding().btnLogin.setOnClickListener(new LoginClickListener(this, 0));
        this.getBinding().tvResetPassword.setOnClickListener(new ResetAndLoginClickListener(this, 0));
        this.getBinding().ivEye.setOnClickListener(new LoginClickListener(this, 1));
        this.getBinding().tvResendOtp.setOnClickListener(new ResetAndLoginClickListener(this, 1));

        // Each text watcher receives its own field and the one after it, forming a forward chain
        // from etOtp1 to etOtp6. etOtp6 gets null because no field follows it.
        // checkNotNullExpressionValue throws a NullPointerException naming the binding expression
        // if a field is null.
        EditText otpField = this.getBinding().etOtp1;
        EditText nextOtpField = this.getBinding().etOtp2;
        Intrinsics.checkNotNullExpressionValue(otpField, "binding.etOtp1");
        otpField.addTextChangedListener(new OtpLoginActivity.OtpTextWatcher(otpField, nextOtpField));

        EditText field = this.getBinding().etOtp2;
        EditText nextField = this.getBinding().etOtp3;
        Intrinsics.checkNotNullExpressionValue(field, "binding.etOtp2");
        field.addTextChangedListener(new OtpLoginActivity.OtpTextWatcher(field, nextField));

        field = this.getBinding().etOtp3;
        nextField = this.getBinding().etOtp4;
        Intrinsics.checkNotNullExpressionValue(field, "binding.etOtp3");
        field.addTextChangedListener(new OtpLoginActivity.OtpTextWatcher(field, nextField));

        field = this.getBinding().etOtp4;
        nextField = this.getBinding().etOtp5;
        Intrinsics.checkNotNullExpressionValue(field, "binding.etOtp4");
        field.addTextChangedListener(new OtpLoginActivity.OtpTextWatcher(field, nextField));

        field = this.getBinding().etOtp5;
        nextField = this.getBinding().etOtp6;
        Intrinsics.checkNotNullExpressionValue(field, "binding.etOtp5");
        field.addTextChangedListener(new OtpLoginActivity.OtpTextWatcher(field, nextField));

        field = this.getBinding().etOtp6;
        Intrinsics.checkNotNullExpressionValue(field, "binding.etOtp6");
        field.addTextChangedListener(new OtpLoginActivity.OtpTextWatcher(field, null));

        // The delete-key listeners chain the other way: each field receives the field before it,
        // and etOtp1 gets null because no field precedes it.
        otpField = this.getBinding().etOtp1;
        Intrinsics.checkNotNullExpressionValue(otpField, "binding.etOtp1");
        otpField.setOnKeyListener(new OtpLoginActivity.DeleteKeyListener(otpField, null));

        otpField = this.getBinding().etOtp2;
        Intrinsics.checkNotNullExpressionValue(otpField, "binding.etOtp2");
        otpField.setOnKeyListener(new OtpLoginActivity.DeleteKeyListener(otpField, this.getBinding().etOtp1));

        otpField = this.getBinding().etOtp3;
        Intrinsics.checkNotNullExpressionValue(otpField, "binding.etOtp3");
        otpField.setOnKeyListener(new OtpLoginActivity.DeleteKeyListener(otpField, this.getBinding().etOtp2));

        otpField = this.getBinding().etOtp4;
        Intrinsics.checkNotNullExpressionValue(otpField, "binding.etOtp4");
        otpField.setOnKeyListener(new OtpLoginActivity.DeleteKeyListener(otpField, this.getBinding().etOtp3));

        otpField = this.getBinding().etOtp5;
        Intrinsics.checkNotNullExpressionValue(otpField, "binding.etOtp5");
        otpField.setOnKeyListener(new OtpLoginActivity.DeleteKeyListener(otpField, this.getBinding().etOtp4));

        otpField = this.getBinding().etOtp6;
        Intrinsics.checkNotNullExpressionValue(otpField, "binding.etOtp6");
        otpField.setOnKeyListener(new OtpLoginActivity.DeleteKeyListener(otpField, this.getBinding().etOtp5));
    }

    /**
     * Left empty; the views need no setup beyond what createBinding and initListeners do.
     */
    @Override
    public final void initViews() {
    }

    static {
        $stable = 0;
    }
}
