/*
 * Runs the password reset screen. It checks that each required view was inflated, wires the
 * chained code boxes, the two visibility toggles and the submit and resend actions, and listens
 * for a code retrieved by SMS. initObservers creates the SMS receiver and starts the retriever.
 * onResume registers the receiver and onPause unregisters it, and they share smsReceiverBound so
 * each happens at most once per resume/pause cycle. initViews subscribes two observers to the view
 * model's OTP and reset status LiveData, and onDestroy cancels any running countdown timer.
 */
package com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.auth.otp_login.OtpLoginActivity;

import app.base.BaseActivity;
import app.binding.LoginBinding;
import app.binding.OwnFfPasswordResetBinding;
import app.login.handlers.ScreenEventObserver;
import app.observers.PasswordResetRequestClickListener;
import app.observers.PasswordResetSubmitClickListener;
import app.observers.ScreenStateObserver;
import app.observers.OtpFillFunction;
import app.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import sms.SmsRetrieverReceiver;
import android.content.Context;
import com.google.android.gms.auth.api.phone.SmsRetriever;

/**
 * Screen for resetting a password with an emailed or texted one-time code entered across six
 * boxes. username, contactNumber and otpCode start as empty strings, never null.
 */
public final class OwnFFPasswordResetActivity extends BaseActivity<OwnFFPasswordResetViewModel, OwnFfPasswordResetBinding> {
    public static final int DEFAULT_RESULT = 0;
    public boolean passwordVisible;
    /**
     * onDestroy cancels this timer if it is non-null and then clears it, so no tick or finish
     * callback fires after the screen is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Created in initObservers and dropped in onDestroy; onResume and onPause do nothing while it
     * is null.
     */
    public SmsRetrieverReceiver smsReceiver;
    /**
     * True from a successful register in onResume until a successful unregister in onPause. It
     * stops onResume from registering twice and onPause from unregistering a receiver that is not
     * registered, which Android rejects with an IllegalArgumentException.
     */
    public boolean smsReceiverBound;
    /** Set once the reset OTP has been sent; the submit button then sets the new password. */
    public boolean otpSent;
    /**
     * Subscribed in initViews to the view model's otpStatus LiveData, with this activity as
     * lifecycle owner.
     */
    public final ScreenStateObserver otpStateObserver = new ScreenStateObserver(0, this);
    /**
     * Subscribed in initViews to the view model's passwordResetStatus LiveData.
     */
    public final ScreenEventObserver passwordStateObserver = new ScreenEventObserver(1, this);
    public String username = "";
    public String contactNumber = "";
    public String otpCode = "";
    public String password = "";

    /**
     * Besides creating the SMS receiver, this attaches every click and key listener on the screen.
     * Each of the two listener classes is reused for two views, built with a distinct int
     * argument, 0 or 1.
     */
    @Override
    public final void initObservers() {
        // The receiver must exist before onResume can register it; until this runs, onResume
        // returns early and nothing is registered.
        this.smsReceiver = new SmsRetrieverReceiver();
        this.smsReceiver.otpListener = new OtpFillFunction(this);
        // Asks Play services to listen for a matching SMS; the result arrives as an SMS_RETRIEVED
        // broadcast, which reaches the receiver only while onResume has it registered.
        SmsRetriever.getClient(this).startSmsRetriever();
        ((OwnFfPasswordResetBinding) getBinding()).btnSet.setOnClickListener(new PasswordResetSubmitClickListener(this, 0));
        ((OwnFfPasswordResetBinding) getBinding()).ivEye.setOnClickListener(new PasswordResetRequestClickListener(this, 0));
        ((OwnFfPasswordResetBinding) getBinding()).ivEyeConfirm.setOnClickListener(new PasswordResetSubmitClickListener(this, 1));
        ((OwnFfPasswordResetBinding) getBinding()).tvResendOtp.setOnClickListener(new PasswordResetRequestClickListener(this, 1));
        // Each box gets a watcher built from itself and the next box, so the watchers form a chain
        // from box 1 up to box 6. checkNotNullExpressionValue throws a NullPointerException naming
        // the binding field if the current box is null.
        OwnFfPasswordResetBinding ownFfPasswordResetBinding = (OwnFfPasswordResetBinding) getBinding();
        EditText otp1 = ((OwnFfPasswordResetBinding) getBinding()).etOtp1;
        Intrinsics.checkNotNullExpressionValue(otp1, "binding.etOtp1");
        EditText otp2 = ((OwnFfPasswordResetBinding) getBinding()).etOtp2;
        ownFfPasswordResetBinding.etOtp1.addTextChangedListener(new OtpLoginActivity.OtpTextWatcher(otp1, otp2));
        OwnFfPasswordResetBinding ownFfPasswordResetBinding2 = (OwnFfPasswordResetBinding) getBinding();
        EditText otp22 = ((OwnFfPasswordResetBinding) getBinding()).etOtp2;
        Intrinsics.checkNotNullExpressionValue(otp22, "binding.etOtp2");
        EditText otp3 = ((OwnFfPasswordResetBinding) getBinding()).etOtp3;
        ownFfPasswordResetBinding2.etOtp2.addTextChangedListener(new OtpLoginActivity.OtpTextWatcher(otp22, otp3));
        OwnFfPasswordResetBinding ownFfPasswordResetBinding3 = (OwnFfPasswordResetBinding) getBinding();
        EditText otp32 = ((OwnFfPasswordResetBinding) getBinding()).etOtp3;
        Intrinsics.checkNotNullExpressionValue(otp32, "binding.etOtp3");
        EditText otp4 = ((OwnFfPasswordResetBinding) getBinding()).etOtp4;
        ownFfPasswordResetBinding3.etOtp3.addTextChangedListener(new OtpLoginActivity.OtpTextWatcher(otp32, otp4));
        OwnFfPasswordResetBinding ownFfPasswordResetBinding4 = (OwnFfPasswordResetBinding) getBinding();
        EditText otp42 = ((OwnFfPasswordResetBinding) getBinding()).etOtp4;
        Intrinsics.checkNotNullExpressionValue(otp42, "binding.etOtp4");
        EditText otp5 = ((OwnFfPasswordResetBinding) getBinding()).etOtp5;
        ownFfPasswordResetBinding4.etOtp4.addTextChangedListener(new OtpLoginActivity.OtpTextWatcher(otp42, otp5));
        OwnFfPasswordResetBinding ownFfPasswordResetBinding5 = (OwnFfPasswordResetBinding) getBinding();
        EditText otp52 = ((OwnFfPasswordResetBinding) getBinding()).etOtp5;
        Intrinsics.checkNotNullExpressionValue(otp52, "binding.etOtp5");
        EditText otp6 = ((OwnFfPasswordResetBinding) getBinding()).etOtp6;
        ownFfPasswordResetBinding5.etOtp5.addTextChangedListener(new OtpLoginActivity.OtpTextWatcher(otp52, otp6));
        OwnFfPasswordResetBinding ownFfPasswordResetBinding6 = (OwnFfPasswordResetBinding) getBinding();
        EditText otp62 = ((OwnFfPasswordResetBinding) getBinding()).etOtp6;
        Intrinsics.checkNotNullExpressionValue(otp62, "binding.etOtp6");
        // The sixth box ends the chain, so its watcher is given null as the next box.
        ownFfPasswordResetBinding6.etOtp6.addTextChangedListener(new OtpLoginActivity.OtpTextWatcher(otp62, null));
        OwnFfPasswordResetBinding ownFfPasswordResetBinding7 = (OwnFfPasswordResetBinding) getBinding();
        EditText otp12 = ((OwnFfPasswordResetBinding) getBinding()).etOtp1;
        Intrinsics.checkNotNullExpressionValue(otp12, "binding.etOtp1");
        // Key listeners run the chain backwards: each box is paired with the box before it, and
        // the first box gets null since nothing precedes it.
        ownFfPasswordResetBinding7.etOtp1.setOnKeyListener(new OtpLoginActivity.DeleteKeyListener(otp12, null));
        OwnFfPasswordResetBinding ownFfPasswordResetBinding8 = (OwnFfPasswordResetBinding) getBinding();
        EditText otp23 = ((OwnFfPasswordResetBinding) getBinding()).etOtp2;
        Intrinsics.checkNotNullExpressionValue(otp23, "binding.etOtp2");
        EditText otp13 = ((OwnFfPasswordResetBinding) getBinding()).etOtp1;
        ownFfPasswordResetBinding8.etOtp2.setOnKeyListener(new OtpLoginActivity.DeleteKeyListener(otp23, otp13));
        OwnFfPasswordResetBinding ownFfPasswordResetBinding9 = (OwnFfPasswordResetBinding) getBinding();
        EditText otp33 = ((OwnFfPasswordResetBinding) getBinding()).etOtp3;
        Intrinsics.checkNotNullExpressionValue(otp33, "binding.etOtp3");
        EditText otp24 = ((OwnFfPasswordResetBinding) getBinding()).etOtp2;
        ownFfPasswordResetBinding9.etOtp3.setOnKeyListener(new OtpLoginActivity.DeleteKeyListener(otp33, otp24));
        OwnFfPasswordResetBinding ownFfPasswordResetBinding10 = (OwnFfPasswordResetBinding) getBinding();
        EditText otp43 = ((OwnFfPasswordResetBinding) getBinding()).etOtp4;
        Intrinsics.checkNotNullExpressionValue(otp43, "binding.etOtp4");
        EditText otp34 = ((OwnFfPasswordResetBinding) getBinding()).etOtp3;
        ownFfPasswordResetBinding10.etOtp4.setOnKeyListener(new OtpLoginActivity.DeleteKeyListener(otp43, otp34));
        OwnFfPasswordResetBinding ownFfPasswordResetBinding11 = (OwnFfPasswordResetBinding) getBinding();
        EditText otp53 = ((OwnFfPasswordResetBinding) getBinding()).etOtp5;
        Intrinsics.checkNotNullExpressionValue(otp53, "binding.etOtp5");
        EditText otp44 = ((OwnFfPasswordResetBinding) getBinding()).etOtp4;
        ownFfPasswordResetBinding11.etOtp5.setOnKeyListener(new OtpLoginActivity.DeleteKeyListener(otp53, otp44));
        OwnFfPasswordResetBinding ownFfPasswordResetBinding12 = (OwnFfPasswordResetBinding) getBinding();
        EditText otp63 = ((OwnFfPasswordResetBinding) getBinding()).etOtp6;
        Intrinsics.checkNotNullExpressionValue(otp63, "binding.etOtp6");
        EditText otp54 = ((OwnFfPasswordResetBinding) getBinding()).etOtp5;
        ownFfPasswordResetBinding12.etOtp6.setOnKeyListener(new OtpLoginActivity.DeleteKeyListener(otp63, otp54));
    }

    /**
     * Drops the receiver reference without unregistering it; Android calls onPause before
     * onDestroy, and onPause has already unregistered it unless that call threw.
     */
    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        this.smsReceiver = null;
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            // Stops further onTick and onFinish callbacks once the activity is being destroyed.
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        SmsRetrieverReceiver smsRetrieverReceiver = this.smsReceiver;
        // Unregisters only a receiver this activity registered. The flag is cleared only after
        // unregisterReceiver returns, so if that call throws, the exception is printed and
        // swallowed, smsReceiverBound stays true, and the next onResume skips registering.
        if (smsRetrieverReceiver != null && this.smsReceiverBound) {
            try {
                unregisterReceiver(smsRetrieverReceiver);
                this.smsReceiverBound = false;
                AppUtilsKt.logError("unregistered sms receiver");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        SmsRetrieverReceiver smsRetrieverReceiver = this.smsReceiver;
        // Nothing to do before initObservers has created the receiver, or while the receiver is
        // still marked registered.
        if (smsRetrieverReceiver == null || this.smsReceiverBound) {
            return;
        }
        // From API 33, registerReceiver takes an export flag. RECEIVER_EXPORTED is needed because
        // SMS_RETRIEVED is sent by Play services, another app, while SEND_PERMISSION limits
        // delivery to senders holding that permission.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(smsRetrieverReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            // Older versions have no flags overload; the permission argument still limits which
            // senders can deliver the broadcast.
            registerReceiver(smsRetrieverReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null);
        }
        // Marks the receiver so the next onPause unregisters it and further onResume calls skip
        // registering.
        this.smsReceiverBound = true;
        AppUtilsKt.logError("registered sms receiver");
    }

    /**
     * Builds the view binding by hand: it inflates the layout with no parent, looks up each
     * required child in a fixed order, and returns the binding only if every lookup succeeds.
     */
    @Override
    public final OwnFfPasswordResetBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_own_ffpassword_reset, null, false);
        // i always holds the id being looked up, so on failure it names the first missing view.
        // For example, if etOtp3 is absent, the nested checks stop there with i set to
        // R.id.etOtp3, and the exception below reports that id.
        int i = R.id.authHeader;
        View header = ViewBindings.findChildViewById(inflate, R.id.authHeader);
        if (header != null) {
            // The header's LoginBinding is built but not stored, since the screen's binding
            // constructor takes no header argument.
            LoginBinding.bind(header);
            i = R.id.btnSet;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnSet);
            if (materialButton != null) {
                i = R.id.et_confirm_password;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_confirm_password);
                if (editText != null) {
                    i = R.id.etContact;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etContact);
                    if (editText2 != null) {
                        i = R.id.etOtp1;
                        EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etOtp1);
                        if (editText3 != null) {
                            i = R.id.etOtp2;
                            EditText editText4 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etOtp2);
                            if (editText4 != null) {
                                i = R.id.etOtp3;
                                EditText editText5 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etOtp3);
                                if (editText5 != null) {
                                    i = R.id.etOtp4;
                                    EditText editText6 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etOtp4);
                                    if (editText6 != null) {
                                        i = R.id.etOtp5;
                                        EditText editText7 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etOtp5);
                                        if (editText7 != null) {
                                            i = R.id.etOtp6;
                                            EditText editText8 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etOtp6);
                                            if (editText8 != null) {
                                                i = R.id.et_password;
                                                EditText editText9 = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_password);
                                                if (editText9 != null) {
                                                    i = R.id.etUserId;
                                                    EditText editText10 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etUserId);
                                                    if (editText10 != null) {
                                                        i = R.id.guidelineEndMargin;
                                                        // The three guidelines, layout_confirm_password,
                                                        // layout_password and tvUserId are checked for
                                                        // presence only and are not passed to the binding.
                                                        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineEndMargin)) != null) {
                                                            i = R.id.guidelineStartMargin;
                                                            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineStartMargin)) != null) {
                                                                i = R.id.guidelineTop;
                                                                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineTop)) != null) {
                                                                    i = R.id.iv_eye;
                                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_eye);
                                                                    if (appCompatImageView != null) {
                                                                        i = R.id.iv_eye_confirm;
                                                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_eye_confirm);
                                                                        if (appCompatImageView2 != null) {
                                                                            i = R.id.layout_confirm_password;
                                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_confirm_password)) != null) {
                                                                                i = R.id.layout_otp;
                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_otp);
                                                                                if (linearLayout != null) {
                                                                                    i = R.id.layout_password;
                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_password)) != null) {
                                                                                        i = R.id.tvOtpTimer;
                                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvOtpTimer);
                                                                                        if (appCompatTextView != null) {
                                                                                            i = R.id.tvResendOtp;
                                                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvResendOtp);
                                                                                            if (appCompatTextView2 != null) {
                                                                                                i = R.id.tvUserId;
                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvUserId)) != null) {
                                                                                                    // The root is cast to ScrollView, so the layout's
                                                                                                    // root element must be one; the binding receives the
                                                                                                    // root plus sixteen views, in the order of its
                                                                                                    // constructor's parameters.
                                                                                                    return new OwnFfPasswordResetBinding((ScrollView) inflate, materialButton, editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, appCompatImageView, appCompatImageView2, linearLayout, appCompatTextView, appCompatTextView2);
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
        }
        // Reached when any lookup returns null; getResourceName turns i into the package:id/name
        // form of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Left empty; all click and key listeners are attached in initObservers.
     */
    @Override
    public final void initListeners() {
    }

    /**
     * getValue on each Lazy creates its MutableLiveData on first access; the cast is needed
     * because the Lazy fields are raw. Observing with this activity as owner delivers updates only
     * while the screen is at least started and removes the observers when it is destroyed.
     */
    @Override
    public final void initViews() {
        ((MutableLiveData) ((OwnFFPasswordResetViewModel) getViewModel()).otpStatus.getValue()).observe(this, this.otpStateObserver);
        ((MutableLiveData) ((OwnFFPasswordResetViewModel) getViewModel()).passwordResetStatus.getValue()).observe(this, this.passwordStateObserver);
    }

    /**
     * Left empty; nothing is loaded when the screen starts.
     */
    @Override
    public final void initData() {
    }
}
