/*
 * Builds the screen for entering the password reset code: createBinding inflates and checks the
 * layout, initListeners reads a ForgetPasswordOtpRequest from the intent, initObservers sets click
 * handlers on the next button and the eye icon, and initViews subscribes one observer to the
 * verify result and one to the resend result. The observers and click handlers receive this
 * activity, so they can reach otpRequest and the binding, but otpRequest is null until
 * initListeners has run.
 */
package com.dalvara.sfa.ui.auth.reset_password;

import app.click.ScreenClickListener;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;
import app.binding.LoginBinding;
import app.binding.ForgetPasswordOtpBinding;
import app.click.ClickHandler;
import app.login.handlers.ScreenEventObserver;
import app.observers.ScreenStateObserver;
import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.model.otp.ForgetPasswordOtpRequest;
import app.util.ViewUtils;

public final class ForgetPasswordOtpActivity extends BaseActivity<ForgetPasswordOtpViewModel, ForgetPasswordOtpBinding> {

    public static final int INITIAL_STATE = 0;

    /**
     * Remains null if the intent lacks a PASSWORD_DATA extra, because getParcelableExtra returns
     * null for a missing key.
     */
    public ForgetPasswordOtpRequest otpRequest;
    /**
     * Registered in initViews against verifyResult; because it is tied to this activity's
     * lifecycle, it only gets updates while the activity is started.
     */
    public final ScreenStateObserver verifyObserver = new ScreenStateObserver(3, this);
    /**
     * Registered in initViews against resendResult, so verify and resend outcomes go to separate
     * observers.
     */
    public final ScreenEventObserver resendObserver = new ScreenEventObserver(3, this);

    @Override
    public final void initData() {
    }

    @Override
    public final ForgetPasswordOtpBinding createBinding() {
        // With no parent and attachToRoot false, the layout's root is returned and later cast to
        // ScrollView.
        View view = getLayoutInflater().inflate(R.layout.activity_forget_password_otp, null, false);
        // Looks up every required view; the id of the first missing one goes into the exception
        int id = R.id.BtnNext;
        MaterialButton btnNext = (MaterialButton) ViewUtils.findChildViewById(view, R.id.BtnNext);
        if (btnNext != null) {
            id = R.id.authHeader;
            View authHeader = ViewUtils.findChildViewById(view, R.id.authHeader);
            if (authHeader != null) {
                // The header's binding is discarded; only the button, two text fields and one eye
                // icon go into ForgetPasswordOtpBinding.
                LoginBinding.bind(authHeader);
                id = R.id.et_el_pin;
                EditText etElPin = (EditText) ViewUtils.findChildViewById(view, R.id.et_el_pin);
                if (etElPin != null) {
                    id = R.id.etOtp;
                    EditText etOtp = (EditText) ViewUtils.findChildViewById(view, R.id.etOtp);
                    if (etOtp != null) {
                        id = R.id.guidelineEndMargin;
                        // The guidelines, layout_el_pin and tvOtp are checked only for presence
                        // and are not stored in the binding.
                        if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineEndMargin) != null) {
                            id = R.id.guidelineStartMargin;
                            if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineStartMargin) != null) {
                                id = R.id.guidelineTop;
                                if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineTop) != null) {
                                    id = R.id.iv_eye_el;
                                    AppCompatImageView ivEyeEl =
                                            (AppCompatImageView) ViewUtils.findChildViewById(view, R.id.iv_eye_el);
                                    if (ivEyeEl != null) {
                                        id = R.id.layout_el_pin;
                                        if ((LinearLayout) ViewUtils.findChildViewById(view, R.id.layout_el_pin) != null) {
                                            id = R.id.tvOtp;
                                            if ((AppCompatTextView) ViewUtils.findChildViewById(view, R.id.tvOtp) != null) {
                                                // Reached only when all ten lookups found their
                                                // views.
                                                return new ForgetPasswordOtpBinding((ScrollView) view, btnNext,
                                                        etElPin, etOtp, ivEyeEl);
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
        // id names the last view tried, so if etOtp is missing the exception reports etOtp rather
        // than a view checked later.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both handlers are set on views from getBinding(), so createBinding must have completed
     * before this runs.
     */
    @Override
    public final void initObservers() {
        ((ForgetPasswordOtpBinding) getBinding()).BtnNext.setOnClickListener(new ClickHandler(5, this));
        ((ForgetPasswordOtpBinding) getBinding()).ivEyeEl
                .setOnClickListener(new ScreenClickListener(3, this));
    }

    /**
     * From SDK 33 onward the class-typed overload is used; older versions fall back to the untyped
     * call, and the cast applies to both results.
     */
    @Override
    public final void initListeners() {
        // Reads the request passed with the intent
        otpRequest = (ForgetPasswordOtpRequest) (Build.VERSION.SDK_INT >= 33 ? getIntent().getParcelableExtra("PASSWORD_DATA", ForgetPasswordOtpRequest.class)
                : getIntent().getParcelableExtra("PASSWORD_DATA"));
    }

    /**
     * Each getValue() builds its MutableLiveData on first call, so these subscriptions share
     * holders with any code that posts to the same fields later.
     */
    @Override
    public final void initViews() {
        ((ForgetPasswordOtpViewModel) getViewModel()).verifyResult.getValue().observe(this, verifyObserver);
        ((ForgetPasswordOtpViewModel) getViewModel()).resendResult.getValue().observe(this, resendObserver);
    }
}
