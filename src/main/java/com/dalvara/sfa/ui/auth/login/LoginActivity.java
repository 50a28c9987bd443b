/*
 * Drives the login screen: it inflates and checks the layout, attaches click handlers to the
 * header links, the password-eye icon and the login button, and binds three observers to the
 * LoginViewModel's state, error and loading LiveData. Intent extras read in initListeners decide
 * whether initObservers wipes the previous session, which resets the auth data, drops the Retrofit
 * clients and clears the preferences. initData starts a loading update in the view-model scope and
 * asks Firebase Messaging for the device token. On Android 13 and later the screen also requests
 * the notification permission when it is not held.
 */
package com.dalvara.sfa.ui.auth.login;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.api.RetrofitProvider;
import app.base.BaseActivity;
import app.binding.ActivityLoginBinding;
import app.binding.LoginBinding;
import callback.ResultCallback;
import events.EventFormatter;
import app.login.handlers.ScreenEventObserver;
import login.AuthDataUpdateBlock;
import login.LoadingUpdateBlock;
import app.login.listeners.LoginActionListener;
import app.login.listeners.LoginButtonListener;
import app.login.listeners.LoginResultObserver;
import prefs.PreferenceStore;
import app.util.CoroutineLauncher;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.model.login.AuthData;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import com.google.android.gms.tasks.Task;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {
    /**
     * Two LoginResultObserver instances differ only by their int argument. initViews attaches this
     * one to stateLiveData and the one below to loadingLiveData, both scoped to this activity's
     * lifecycle.
     */
    public final LoginResultObserver stateObserver = new LoginResultObserver(this, 0);
    /**
     * Attached to errorLiveData in initViews.
     */
    public final ScreenEventObserver errorObserver = new ScreenEventObserver(2, this);
    public final LoginResultObserver loadingObserver = new LoginResultObserver(this, 1);
    /**
     * Assigned only in initListeners from the IS_AUTH_ERROR extra and false until then. When true,
     * initObservers wipes the stored session.
     */
    public boolean isAuthError;
    /**
     * Assigned in initListeners from the IS_FROM_NOTIFICATION extra; it is false when the extra or
     * the intent is absent.
     */
    public boolean isFromNotification;
    /**
     * Launched with the notification permission name from initObservers; its result goes to the
     * ResultCallback given at registration.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    public static final int DEFAULT_CODE = 0;
    public LoginActivity() {
        // Registered in the constructor because activity-result launchers must be registered
        // before the activity reaches STARTED.
        ActivityResultLauncher<String> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(21));
        this.permissionLauncher = registerForActivityResult;
    }
    @Override
    public final void initData() {
        LoginViewModel loginViewModel = (LoginViewModel) getViewModel();
        // Starts LoadingUpdateBlock in the view model's coroutine scope and hands it the loading
        // LiveData. Reading loadingLiveData.getValue() here creates that LiveData if nothing has
        // read it yet.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(loginViewModel), (MutableLiveData) loginViewModel.loadingLiveData.getValue(), new LoadingUpdateBlock(1, null));
        FirebaseMessaging messaging;
        // The instance is fetched under a lock on the FirebaseMessaging class. getToken() returns
        // a Task that completes asynchronously, and EventFormatter is called on completion whether
        // the Task succeeded or failed.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance();
        }
        Task<String> task = messaging.getToken();
        task.addOnCompleteListener(new EventFormatter());
    }
    @Override
    public final ActivityLoginBinding createBinding() {
        // Inflated without a parent. The root is later cast to ScrollView, so the layout's root
        // must be one.
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // id is reassigned before each lookup, so when a lookup returns null the fall-through
        // below still holds that view's id. For example, a missing btnLogin produces a message
        // ending in btnLogin's resource name.
        int id = R.id.authHeader;
        View i = ViewBindings.findChildViewById(inflate, id);
        if (i != null) {
            // The header must exist and is bound through LoginBinding, but the result is not kept
            // in ActivityLoginBinding.
            LoginBinding.bind(i);
            id = R.id.btnLogin;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, id);
            if (materialButton != null) {
                id = R.id.et_password;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, id);
                if (editText != null) {
                    id = R.id.etUserId;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, id);
                    if (editText2 != null) {
                        // The four guidelines and layout_password are checked for presence only;
                        // none of them is passed to ActivityLoginBinding.
                        id = R.id.guidelineCenter;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, id);
                        if (guideline != null) {
                            id = R.id.guidelineEndMargin;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, id);
                            if (guideline2 != null) {
                                id = R.id.guidelineStartMargin;
                                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(inflate, id);
                                if (guideline3 != null) {
                                    id = R.id.guidelineTop;
                                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(inflate, id);
                                    if (guideline4 != null) {
                                        id = R.id.iv_eye;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                                        if (appCompatImageView != null) {
                                            id = R.id.layout_password;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                            if (linearLayout != null) {
                                                id = R.id.tvFFLogin;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                if (textView != null) {
                                                    id = R.id.tvForgetPassword;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                                                    if (appCompatTextView != null) {
                                                        id = R.id.tvHqLogin;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                        if (textView2 != null) {
                                                            id = R.id.tvLoginInfo;
                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                                                            if (appCompatTextView2 != null) {
                                                                // Reached only when every lookup above found its
                                                                // view.
                                                                return new ActivityLoginBinding((ScrollView)inflate, materialButton, editText, editText2, appCompatImageView, textView, appCompatTextView, textView2);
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
        // Thrown as a NullPointerException carrying the resource entry name of the first view that
        // was not found.
        String s = "Missing required view with ID: ";
        s = s.concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }
    @Override
    public final void initObservers() {
        ((ActivityLoginBinding) this.getBinding()).tvHqLogin.setOnClickListener(new LoginButtonListener(this, 0));
        ((ActivityLoginBinding) this.getBinding()).tvFFLogin.setOnClickListener(new LoginActionListener(this, 0));
        ((ActivityLoginBinding) this.getBinding()).tvForgetPassword.setOnClickListener(new LoginButtonListener(this, 1));
        ((ActivityLoginBinding) this.getBinding()).ivEye.setOnClickListener(new LoginActionListener(this, 1));
        ((ActivityLoginBinding) this.getBinding()).btnLogin.setOnClickListener(new LoginButtonListener(this, 2));
        // Runs only when the screen was opened with IS_AUTH_ERROR set, and clears the previous
        // session before the user logs in again.
        if (this.isAuthError) {
            final LoginViewModel vm = (LoginViewModel) this.getViewModel();
            final String currentSelectedUser = "";
            // An AuthData of empty strings and an empty list replaces the stored auth data through
            // AuthDataUpdateBlock. The block is launched in the view-model scope with default
            // start, so it runs asynchronously and may finish after the steps below.
            final AuthData authData = new AuthData(currentSelectedUser, currentSelectedUser, currentSelectedUser, CollectionsKt.emptyList(), currentSelectedUser);
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthDataUpdateBlock(authData, vm, null));
            final AppManager appManager = AppManager.instance;
            // Resets the session state held by the application-wide AppManager.
            AppManager.Companion.getInstance().session.resetOnLogout();
            // Nulling both Retrofit clients leaves RetrofitProvider holding no client from the
            // previous session.
            RetrofitProvider.retrofitClient = null;
            RetrofitProvider.multipartRetrofitClient = null;
            final PreferenceStore preferenceStore = AppManager.Companion.getPreferenceStore();
            // getPreferenceStore() may return null, in which case no preferences are cleared.
            if (preferenceStore != null) {
                final SharedPreferences sharedPreferences = preferenceStore.sharedPreferences;
                final SharedPreferences.Editor edit = sharedPreferences.edit();
                // clear() removes every key in this SharedPreferences file. apply() takes effect
                // in memory at once and writes to disk in the background.
                edit.clear();
                edit.apply();
            }
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if ( Build.VERSION.SDK_INT >= 33) {
            final String perm = "android.permission.POST_NOTIFICATIONS";
            final int result2 = ContextCompat.checkSelfPermission(this, perm);
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held. The
            // request is made only when the permission is not held and the system reports that no
            // rationale should be shown.
            if (result2 != 0 && shouldShowRequestPermissionRationale(perm) ==  false) {
                this.permissionLauncher.launch(perm);
            }
        }
    }
    @Override
    public final void initListeners() {
        Intent lg = this.getIntent();
        // A null intent and a missing extra both give false.
        boolean isAuthErrorTemp = lg != null && lg.getBooleanExtra("IS_AUTH_ERROR", false);
        this.isAuthError = isAuthErrorTemp;

        Intent intent = this.getIntent();
        boolean type = intent != null && intent.getBooleanExtra("IS_FROM_NOTIFICATION", false);
        this.isFromNotification = type;
    }


    /**
     * Each Lazy LiveData is created on its first getValue(). Observing with this activity as owner
     * delivers updates only while the activity is at least STARTED and removes the observers when
     * it is destroyed.
     */
    @Override
    public final void initViews() {
        ((MutableLiveData)((LoginViewModel)this.getViewModel()).stateLiveData.getValue()).observe(this, this.stateObserver);
        ((MutableLiveData)((LoginViewModel)this.getViewModel()).errorLiveData.getValue()).observe(this, this.errorObserver);
        ((MutableLiveData)((LoginViewModel)this.getViewModel()).loadingLiveData.getValue()).observe(this, this.loadingObserver);
    }

}
