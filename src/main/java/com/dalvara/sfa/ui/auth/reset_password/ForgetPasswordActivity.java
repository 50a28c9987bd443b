/*
 * Builds the password reset screen: createBinding inflates the layout and checks every required
 * view, initObservers puts click listeners on the next button and both eye icons, and initViews
 * subscribes resetObserver to the view model's reset result. initObservers and initViews read
 * getBinding() and getViewModel(), so both need the binding and view model to be in place before
 * they run. The two click listener classes and the observer receive this activity, which gives
 * them access to its public fields and binding.
 */
package com.dalvara.sfa.ui.auth.reset_password;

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
import app.binding.ForgetPasswordBinding;
import app.click.ClickHandler;
import app.observers.ScreenStateObserver;
import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import app.util.ViewUtils;
import passwordreset.ResetPasswordClickListener;

@SuppressWarnings("Convert2Lambda")
public final class ForgetPasswordActivity extends BaseActivity<ForgetPasswordViewModel, ForgetPasswordBinding> {
    /**
     * Passed to ResetPasswordClickListener for the next button, while the confirm-password eye
     * icon gets the same listener class with 1, so the two clicks are told apart by this second
     * argument.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * Held in a field so the one instance is registered in initViews; as a LiveData observer tied
     * to this activity, it gets updates only while the activity is at least started.
     */
    public final ScreenStateObserver resetObserver = new ScreenStateObserver(2, this);
    /**
     * These public fields start as empty strings rather than null, and this class itself never
     * writes to either of them.
     */
    public String username = "";
    public String password = "";

    @Override
    public final void initData() {
    }

    @Override
    public final ForgetPasswordBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root; createBinding later casts that root to ScrollView, and any other root type would
        // throw ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_forget_password, null, false);
        // Looks up every required view; the id of the first missing one goes into the exception
        int id = R.id.BtnNext;
        MaterialButton btnNext = (MaterialButton) ViewUtils.findChildViewById(view, R.id.BtnNext);
        if (btnNext != null) {
            id = R.id.authHeader;
            View authHeader = ViewUtils.findChildViewById(view, R.id.authHeader);
            if (authHeader != null) {
                // The header's binding is not kept; ForgetPasswordBinding receives only the
                // button, the three text fields and the two eye icons.
                LoginBinding.bind(authHeader);
                id = R.id.et_confirm_password;
                EditText etConfirmPassword = (EditText) ViewUtils.findChildViewById(view, R.id.et_confirm_password);
                if (etConfirmPassword != null) {
                    id = R.id.et_password;
                    EditText etPassword = (EditText) ViewUtils.findChildViewById(view, R.id.et_password);
                    if (etPassword != null) {
                        id = R.id.etUserId;
                        EditText etUserId = (EditText) ViewUtils.findChildViewById(view, R.id.etUserId);
                        if (etUserId != null) {
                            id = R.id.guidelineEndMargin;
                            // The guidelines, both LinearLayouts and tvUserId are checked only for
                            // presence, and none of them is passed into the binding.
                            if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineEndMargin) != null) {
                                id = R.id.guidelineStartMargin;
                                if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineStartMargin) != null) {
                                    id = R.id.guidelineTop;
                                    if ((Guideline) ViewUtils.findChildViewById(view, R.id.guidelineTop) != null) {
                                        id = R.id.iv_eye;
                                        AppCompatImageView ivEye =
                                                (AppCompatImageView) ViewUtils.findChildViewById(view, R.id.iv_eye);
                                        if (ivEye != null) {
                                            id = R.id.iv_eye_confirm;
                                            AppCompatImageView ivEyeConfirm = (AppCompatImageView) ViewUtils
                                                    .findChildViewById(view, R.id.iv_eye_confirm);
                                            if (ivEyeConfirm != null) {
                                                id = R.id.layout_confirm_password;
                                                if ((LinearLayout) ViewUtils.findChildViewById(view,
                                                        R.id.layout_confirm_password) != null) {
                                                    id = R.id.layout_password;
                                                    if ((LinearLayout) ViewUtils.findChildViewById(view,
                                                            R.id.layout_password) != null) {
                                                        id = R.id.tvUserId;
                                                        if ((AppCompatTextView) ViewUtils.findChildViewById(view,
                                                                R.id.tvUserId) != null) {
                                                            // Reached only when all twelve lookups succeeded;
                                                            // the binding holds the root ScrollView plus the six
                                                            // views that other methods touch.
                                                            return new ForgetPasswordBinding((ScrollView) view,
                                                                    btnNext, etConfirmPassword, etPassword,
                                                                    etUserId, ivEye, ivEyeConfirm);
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
        // id always holds the last view tried, so if et_password is missing the nested checks fall
        // through with id = R.id.et_password and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The next button and the confirm eye share ResetPasswordClickListener (0 and 1), while the
     * password eye uses ClickHandler(4); all three read views through getBinding(), so
     * createBinding must have run first.
     */
    @Override
    public final void initObservers() {
        ((ForgetPasswordBinding) getBinding()).BtnNext.setOnClickListener(new ResetPasswordClickListener(this, INITIAL_STATE));
        ((ForgetPasswordBinding) getBinding()).ivEye.setOnClickListener(new ClickHandler(4, this));
        ((ForgetPasswordBinding) getBinding()).ivEyeConfirm.setOnClickListener(new ResetPasswordClickListener(this, 1));
    }

    @Override
    public final void initListeners() {
    }

    /**
     * getValue() on the Lazy creates the MutableLiveData on first call, so this subscription and
     * any later post of a reset result reach the same holder.
     */
    @Override
    public final void initViews() {
        ((ForgetPasswordViewModel) getViewModel()).resetResult.getValue().observe(this, resetObserver);
    }
}
