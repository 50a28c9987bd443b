/*
 * Runs the OTP login screen: it inflates and checks a layout with six OTP fields, starts the Play
 * Services SMS Retriever with OtpFillLambda as the receiver's otpListener, and wires click
 * handlers for password login, login and resend. Nested OtpTextWatcher and DeleteKeyListener
 * instances chain the six fields, so typing moves focus forward and backspace moves it back. The
 * SMS broadcast receiver is registered in onResume and unregistered in onPause, with
 * smsReceiverRegistered keeping the two calls paired. onDestroy drops the receiver and cancels any
 * resend timer.
 */
package com.dalvara.sfa.ui.auth.otp_login;

import app.click.ScreenClickListener;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseActivity;
import app.binding.LoginBinding;
import app.binding.OtpLoginBinding;
import app.observers.ScreenStateObserver;
import otplogin.OtpFillLambda;
import otplogin.OtpLoginClickListener;
import otplogin.OtpResultObserver;
import sms.SmsRetrieverReceiver;
import app.util.AppUtilsKt;
import android.content.Context;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;

public final class OtpLoginActivity extends BaseActivity<OtpLoginViewModel, OtpLoginBinding> {
    /**
     * Attached to the otpSent LiveData in initViews; its sibling with argument 1 is attached to
     * errorMessage.
     */
    public final OtpResultObserver stateObserver = new OtpResultObserver(this,0);
    /**
     * Attached to the loading LiveData in initViews.
     */
    public final ScreenStateObserver errorObserver = new ScreenStateObserver(1, this);
    public final OtpResultObserver loadingObserver = new OtpResultObserver(this, 1);
    /**
     * True between a registration in onResume and the matching unregistration in onPause. It stays
     * true if unregisterReceiver throws.
     */
    public boolean smsReceiverRegistered;
    /**
     * Created in initObservers and set to null in onDestroy; onResume and onPause do nothing while
     * it is null.
     */
    public SmsRetrieverReceiver smsReceiver;
    public String otpCode;
    public boolean otpSent;
    /**
     * Cancelled and set to null in onDestroy if it was set.
     */
    public CountDownTimer resendTimer;
    public static final int DEFAULT_CODE = 0;
    public OtpLoginActivity() {
        // otpCode starts as an empty string rather than null.
        this.otpCode = "";
    }

    @Override
    public final void initData() {
    }
    @Override
    public final OtpLoginBinding createBinding() {
        // Inflated without a parent. The root is cast to ScrollView when the binding is built, so
        // the layout's root must be one.
        View v = this.getLayoutInflater().inflate(R.layout.activity_otp_login, null, false);
        // Because each lookup reassigns id first, the exception below names the first view that
        // was not found.
        int id = R.id.authHeader;
        View i = ViewBindings.findChildViewById(v, id);
        if (i != null) {
            // The header must exist and is bound, but it is not kept in OtpLoginBinding.
            LoginBinding.bind(i);
            id = R.id.btnLogin;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(v, id);
            if (materialButton != null) {
                id = R.id.etOtp1;
                EditText editText = (EditText) ViewBindings.findChildViewById(v, id);
                if (editText != null) {
                    id = R.id.etOtp2;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(v, id);
                    if (editText2 != null) {
                        id = R.id.etOtp3;
                        EditText editText3 = (EditText) ViewBindings.findChildViewById(v, id);
                        if (editText3 != null) {
                            id = R.id.etOtp4;
                            EditText editText4 = (EditText) ViewBindings.findChildViewById(v, id);
                            if (editText4 != null) {
                                id = R.id.etOtp5;
                                EditText editText5 = (EditText) ViewBindings.findChildViewById(v, id);
                                if (editText5 != null) {
                                    id = R.id.etOtp6;
                                    EditText editText6 = (EditText) ViewBindings.findChildViewById(v, id);
                                    if (editText6 != null) {
                                        id = R.id.etUserId;
                                        EditText editText7 = (EditText) ViewBindings.findChildViewById(v, id);
                                        if (editText7 != null) {
                                            // The four guidelines, and tvLoginInfo further down,
                                            // are checked for presence only and are not passed to
                                            // the binding.
                                            id = R.id.guidelineCenter;
                                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(v, id);
                                            if (guideline != null) {
                                                id = R.id.guidelineEndMargin;
                                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(v, id);
                                                if (guideline2 != null) {
                                                    id = R.id.guidelineStartMargin;
                                                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(v, id);
                                                    if (guideline3 != null) {
                                                        id = R.id.guidelineTop;
                                                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(v, id);
                                                        if (guideline4 != null) {
                                                            id = R.id.layout_otp;
                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(v, id);
                                                            if (linearLayout != null) {
                                                                id = R.id.tvLoginInfo;
                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(v, id);
                                                                if (appCompatTextView != null) {
                                                                    id = R.id.tvOtpTimer;
                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(v, id);
                                                                    if (appCompatTextView2 != null) {
                                                                        id = R.id.tvPasswordLogin;
                                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(v, id);
                                                                        if (appCompatTextView3 != null) {
                                                                            id = R.id.tvResendOtp;
                                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(v, id);
                                                                            if (appCompatTextView4 != null) {
                                                                                // The argument order must match the OtpLoginBinding
                                                                                // constructor. It runs: the button, the six OTP
                                                                                // fields in order, the user-id field, the OTP row,
                                                                                // then the timer, password-login and resend texts.
                                                                                return new OtpLoginBinding((ScrollView)v, materialButton, editText, editText2, editText3, editText4, editText5, editText6, editText7, linearLayout, appCompatTextView2, appCompatTextView3, appCompatTextView4);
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
        // Reached when any required view is missing; the message carries that view's resource
        // name.
        String s = "Missing required view with ID: ";
        s = s.concat(v.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public final void initObservers() {
        // The receiver is created before onResume registers it, so its listener is already in
        // place when the first broadcast can arrive.
        this.smsReceiver = new SmsRetrieverReceiver();
        SmsRetrieverReceiver smsRet = this.smsReceiver;
        smsRet.otpListener = new OtpFillLambda(this);
        // Asks Play Services to watch for a matching SMS. A match is delivered as an SMS_RETRIEVED
        // broadcast to the receiver registered in onResume.
        SmsRetriever.getClient(this).startSmsRetriever();
        OtpLoginClickListener clickListener = new OtpLoginClickListener(this, 0);
        OtpLoginBinding binding = (OtpLoginBinding) this.getBinding();
        binding.tvPasswordLogin.setOnClickListener(clickListener);
        OtpLoginBinding binding2 = (OtpLoginBinding) this.getBinding();
        // The login button's handler is a ScreenClickListener constructed with argument 2.
        ScreenClickListener clickListener2 = new ScreenClickListener(2,this);
        binding2.btnLogin.setOnClickListener((View.OnClickListener)clickListener2);
        OtpLoginBinding binding3 = (OtpLoginBinding) this.getBinding();
        OtpLoginClickListener clickListener3 = new OtpLoginClickListener(this,1);
        // The resend link uses OtpLoginClickListener with argument 1. The lines after this chain
        // the fields: each watcher gets the following field and etOtp6's gets null. Each key
        // listener gets the preceding field and etOtp1's gets null, which DeleteKeyListener never
        // dereferences because it skips etOtp1.
        binding3.tvResendOtp.setOnClickListener(clickListener3);
        ((OtpLoginBinding)this.getBinding()).etOtp1.addTextChangedListener((TextWatcher)new OtpTextWatcher(((OtpLoginBinding)this.getBinding()).etOtp1, ((OtpLoginBinding)this.getBinding()).etOtp2));
        ((OtpLoginBinding)this.getBinding()).etOtp2.addTextChangedListener((TextWatcher)new OtpTextWatcher(((OtpLoginBinding)this.getBinding()).etOtp2, ((OtpLoginBinding)this.getBinding()).etOtp3));
        ((OtpLoginBinding)this.getBinding()).etOtp3.addTextChangedListener((TextWatcher)new OtpTextWatcher(((OtpLoginBinding)this.getBinding()).etOtp3, ((OtpLoginBinding)this.getBinding()).etOtp4));
        ((OtpLoginBinding)this.getBinding()).etOtp4.addTextChangedListener((TextWatcher)new OtpTextWatcher(((OtpLoginBinding)this.getBinding()).etOtp4, ((OtpLoginBinding)this.getBinding()).etOtp5));
        ((OtpLoginBinding)this.getBinding()).etOtp5.addTextChangedListener((TextWatcher)new OtpTextWatcher(((OtpLoginBinding)this.getBinding()).etOtp5, ((OtpLoginBinding)this.getBinding()).etOtp6));
        ((OtpLoginBinding)this.getBinding()).etOtp6.addTextChangedListener((TextWatcher)new OtpTextWatcher(((OtpLoginBinding)this.getBinding()).etOtp6, (EditText)null));
        ((OtpLoginBinding)this.getBinding()).etOtp1.setOnKeyListener((View.OnKeyListener) new OtpLoginActivity.DeleteKeyListener(((OtpLoginBinding) this.getBinding()).etOtp1, (EditText)null));
        ((OtpLoginBinding)this.getBinding()).etOtp2.setOnKeyListener( (View.OnKeyListener)new OtpLoginActivity.DeleteKeyListener(((OtpLoginBinding)this.getBinding()).etOtp2, ((OtpLoginBinding)this.getBinding()).etOtp1));
        ((OtpLoginBinding)this.getBinding()).etOtp3.setOnKeyListener((View.OnKeyListener)(new OtpLoginActivity.DeleteKeyListener(((OtpLoginBinding)this.getBinding()).etOtp3, ((OtpLoginBinding)this.getBinding()).etOtp2)));
        ((OtpLoginBinding)this.getBinding()).etOtp4.setOnKeyListener((View.OnKeyListener)(new OtpLoginActivity.DeleteKeyListener(((OtpLoginBinding)this.getBinding()).etOtp4, ((OtpLoginBinding)this.getBinding()).etOtp3)));
        ((OtpLoginBinding)this.getBinding()).etOtp5.setOnKeyListener((View.OnKeyListener)(new OtpLoginActivity.DeleteKeyListener(((OtpLoginBinding)this.getBinding()).etOtp5, ((OtpLoginBinding)this.getBinding()).etOtp4)));
        ((OtpLoginBinding)this.getBinding()).etOtp6.setOnKeyListener((View.OnKeyListener)(new OtpLoginActivity.DeleteKeyListener(((OtpLoginBinding)this.getBinding()).etOtp6 , ((OtpLoginBinding)this.getBinding()).etOtp5)));
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void onPause() {
        // Unregistering here means SMS broadcasts are handled only while the activity is resumed.
        super.onPause();
        SmsRetrieverReceiver smsReceiver = this.smsReceiver;
        // The flag prevents a second unregister, which would throw IllegalArgumentException. If
        // unregistering still throws, the stack trace is printed and the flag stays true.
        if (smsReceiver != null && this.smsReceiverRegistered) {
            try {
                this.unregisterReceiver(smsReceiver);
                this.smsReceiverRegistered = false;
                AppUtilsKt.logError("unregistered sms receiver");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        SmsRetrieverReceiver smsReceiver = this.smsReceiver;
        // Registering only when not already registered keeps a single registration even if
        // onResume runs again without an onPause in between.
        if (smsReceiver != null && !this.smsReceiverRegistered) {
            // From API 33 the export flag is passed explicitly; RECEIVER_EXPORTED lets the Play
            // Services broadcast from another process reach this receiver. In both branches only
            // senders holding SmsRetriever.SEND_PERMISSION can deliver it.
            if (Build.VERSION.SDK_INT >= 33) {
                this.registerReceiver(smsReceiver,
                        new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
            } else {
                this.registerReceiver(smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null);
            }
            // Set after registration so that onPause knows to undo it.
            this.smsReceiverRegistered = true;
            AppUtilsKt.logError("registered sms receiver");
        }
    }

    /**
     * All three observers are tied to this activity's lifecycle. stateObserver follows otpSent,
     * errorObserver follows loading, and loadingObserver follows errorMessage.
     */
    @Override
    public final void initViews() {
        ((MutableLiveData)((OtpLoginViewModel)this.getViewModel()).otpSent.getValue()).observe(this, this.stateObserver);
        ((MutableLiveData)((OtpLoginViewModel)this.getViewModel()).loading.getValue()).observe(this, this.errorObserver);
        ((MutableLiveData)((OtpLoginViewModel)this.getViewModel()).errorMessage.getValue()).observe(this, this.loadingObserver);
    }

@Override
public final void onDestroy() {
    // With smsReceiver null, any later onResume or onPause skips its receiver work. The timer is
    // cancelled so it stops firing after the activity is gone.
    super.onDestroy();
    this.smsReceiver = (SmsRetrieverReceiver)null;
    CountDownTimer resendTimer = this.resendTimer;
    if (resendTimer != null) {
        resendTimer.cancel();
    }

    this.resendTimer = (CountDownTimer)null;
}


    /** Moves focus to the next OTP field once a digit is entered. */
    public static final class OtpTextWatcher implements TextWatcher {
        /**
         * nextInput is null for the sixth field. afterTextChanged never uses it there because
         * etOtp6 falls to the default branch.
         */
        public final View currentInput;
        public final View nextInput;

        public OtpTextWatcher(EditText currentView, EditText nextView) {
            this.currentInput = (View)currentView;
            this.nextInput = (View)nextView;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = String.valueOf(editable);
            // Only etOtp1 to etOtp5 move focus, and only when the field holds exactly one
            // character. For example, typing 4 into an empty etOtp2 gives length 1 and focuses
            // etOtp3, while clearing it gives length 0 and leaves focus in place.
            switch (this.currentInput.getId()) {
                case R.id.etOtp1:
                    if (text.length() == 1) {
                        this.nextInput.requestFocus();
                    }
                    break;
                case R.id.etOtp2:
                    if (text.length() == 1) {
                        this.nextInput.requestFocus();
                    }
                    break;
                case R.id.etOtp3:
                    if (text.length() == 1) {
                        this.nextInput.requestFocus();
                    }
                    break;
                case R.id.etOtp4:
                    if (text.length() == 1) {
                        this.nextInput.requestFocus();
                    }
                    break;
                case R.id.etOtp5:
                    if (text.length() == 1) {
                        this.nextInput.requestFocus();
                    }
                    break;
                default:
                    return;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // keep only the newly typed digit when a second one is entered
            if (charSequence.length() == 2 && this.currentInput instanceof EditText) {
                // start is where the new text went in, so the character there is the one just
                // typed. With 5 in the field and the cursor after it, typing 8 gives "58" with
                // start 1 and the field becomes "8"; with the cursor before it, start 0 picks 8
                // from "85".
                EditText view = (EditText)this.currentInput;
                if (view != null) {
                    // setText calls this watcher again with a one-character text, so
                    // afterTextChanged then moves focus on. The length-2 check keeps that second
                    // call from replacing the text again.
                    view.setText((CharSequence)String.valueOf(charSequence.charAt(start)));
                }
            }
        }
    }

    /** Handles backspace so that an empty OTP field clears and focuses the previous one. */
    public final static class DeleteKeyListener implements View.OnKeyListener {

        /**
         * previousInput is null for etOtp1; onKey only dereferences it after excluding that field.
         */
        public final EditText currentInput;
        public final EditText previousInput;

        public DeleteKeyListener(EditText currentView, EditText previousView) {
            this.currentInput = currentView;
            this.previousInput = previousView;
        }


        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            int action = event.getAction();
            EditText current = this.currentInput;
            // On key-down of backspace in an empty field other than the first, the previous field
            // is cleared and focused. Returning true consumes the event, so no further handling of
            // that key-down follows.
            if (action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && current.getId() != R.id.etOtp1) {
                CharSequence text = current.getText();
                if (text.length() == 0) {
                    EditText previous = this.previousInput;
                    previous.setText(null);
                    previous.requestFocus();
                    return true;
                }
            }
            // On key-up of backspace the current field is emptied. Returning false leaves the
            // event to default handling.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                current.setText("");
            }
            return false;
        }
    }
}
