/*
 * Builds and runs the own dashboard screen. createBinding inflates the layout, checks that each
 * required child view exists, and wraps the root and the views it keeps in an
 * OwnFFDashboardBinding. initObservers fills the name and MSISDN from the AppManager session, sets
 * the tile text and attaches click listeners. initViews subscribes screenEventObserver to the view
 * model's dashboardData, with this activity as lifecycle owner. logout clears the session and the
 * static Retrofit clients, then opens LoginActivity with IS_AUTH_ERROR set.
 */
package com.dalvara.sfa.ui.own_ff_dashboard;

import app.click.ScreenClickListener;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.auth.login.LoginActivity;

import app.api.RetrofitProvider;
import app.base.BaseActivity;
import app.binding.OwnFFDashboardBinding;
import app.ui.dashboard.DashboardClickListener;
import app.util.Navigator;
import app.login.handlers.ScreenEventObserver;
import app.util.ViewUtils;

public final class OwnFFDashboardActivity extends BaseActivity<OwnFFDashboardViewModel, ViewBinding> {
    public static final int DEFAULT_STATE = 0;
    /**
     * Created once with the activity, then registered in initViews on the dashboard LiveData for
     * as long as this activity's lifecycle lasts.
     */
    public final ScreenEventObserver screenEventObserver = new ScreenEventObserver(14, this);

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root, which is later cast to ConstraintLayout.
        View inflate = getLayoutInflater().inflate(
                R.layout.activity_own_ffdashboard,
                null,
                false
        );
        // id is updated before each lookup, so when a lookup returns null the chain falls through
        // to the throw with that view's ID. For example, if ivNotification is absent, id is
        // R.id.ivNotification and the message names it.
        int id = R.id.imageViewProfile;
        // imageViewProfile, layoutNotification, topBarLayout, tvNotificationCount and tvTitle are
        // only checked for presence and are not kept in the binding.
        if (((AppCompatImageView) ViewUtils.findChildViewById(inflate, R.id.imageViewProfile)) != null) {
            id = R.id.ivNotification;
            AppCompatImageView ivNotification = (AppCompatImageView) ViewUtils.findChildViewById(inflate, R.id.ivNotification);
            if (ivNotification != null) {
                id = R.id.layoutWelneNix;
                LinearLayout layoutWelneNix = (LinearLayout) ViewUtils.findChildViewById(inflate, R.id.layoutWelneNix);
                if (layoutWelneNix != null) {
                    id = R.id.layoutNotification;
                    if (((ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.layoutNotification)) != null) {
                        id = R.id.logout;
                        TextView logout = (TextView) ViewUtils.findChildViewById(inflate, R.id.logout);
                        if (logout != null) {
                            id = R.id.topBarLayout;
                            if (((ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.topBarLayout)) != null) {
                                id = R.id.tvWelneNix;
                                AppCompatTextView tvWelneNix = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvWelneNix);
                                if (tvWelneNix != null) {
                                    id = R.id.tvMsisdn;
                                    AppCompatTextView tvMsisdn = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvMsisdn);
                                    if (tvMsisdn != null) {
                                        id = R.id.tvName;
                                        AppCompatTextView tvName = (AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvName);
                                        if (tvName != null) {
                                            id = R.id.tvNotificationCount;
                                            if (((TextView) ViewUtils.findChildViewById(inflate, R.id.tvNotificationCount)) != null) {
                                                id = R.id.tvTitle;
                                                if (((AppCompatTextView) ViewUtils.findChildViewById(inflate, R.id.tvTitle)) != null) {
                                                    // The root cast succeeds only if the layout's root
                                                    // is a ConstraintLayout; otherwise a
                                                    // ClassCastException is thrown instead of the
                                                    // missing-view error.
                                                    return new OwnFFDashboardBinding(
                                                            (ConstraintLayout) inflate,
                                                            ivNotification,
                                                            layoutWelneNix,
                                                            logout,
                                                            tvWelneNix,
                                                            tvMsisdn,
                                                            tvName
                                                    );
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
        // Reached only when a lookup fails. The resource name turns the int ID into a readable
        // name for the exception message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
    }

    /**
     * Sets the header text from the current session and wires the three clickable views. The two
     * DashboardClickListener instances differ only in the int passed: 0 for the tile and 1 for
     * logout.
     */
    @Override
    public final void initObservers() {
        AppManager appManager = AppManager.instance;
        String string = AppManager.Companion.getInstance().session.getName();
        ((OwnFFDashboardBinding) getBinding()).tvName.setText(string);
        string = AppManager.Companion.getInstance().session.getMsisdn();
        ((OwnFFDashboardBinding) getBinding()).tvMsisdn.setText(string);
        // The tile text comes from a string resource, so it follows the device locale rather than
        // session data.
        string = getString(R.string.market_visit_title);
        ((OwnFFDashboardBinding) getBinding()).tvWelneNix.setText(string);
        ((OwnFFDashboardBinding) getBinding()).layoutWelneNix.setOnClickListener(new DashboardClickListener(this, 0));
        ((OwnFFDashboardBinding) getBinding()).ivNotification.setOnClickListener(new ScreenClickListener(14, this));
        ((OwnFFDashboardBinding) getBinding()).logout.setOnClickListener(new DashboardClickListener(this, 1));
    }

    /**
     * getValue() on the Lazy runs the factory on first access, so observing here also creates the
     * MutableLiveData, and later reads get the same instance. LiveData drops the observer when
     * this activity is destroyed.
     */
    @Override
    public final void initViews() {
        ((MutableLiveData) ((OwnFFDashboardViewModel) getViewModel()).dashboardData.getValue()).observe(this, screenEventObserver);
    }

    /**
     * Clears state before navigating, so LoginActivity starts after the session reset and with
     * both cached Retrofit clients cleared.
     */
    public final void logout() {
        AppManager appManager = AppManager.instance;
        AppManager.Companion.getInstance().session.resetOnLogout();
        // Both static clients are cleared, the plain one and the multipart one, so neither
        // instance outlives the session reset above.
        RetrofitProvider.retrofitClient = null;
        RetrofitProvider.multipartRetrofitClient = null;

        // IS_AUTH_ERROR is set to true on every call, so LoginActivity receives the same flag
        // whatever led to logout.
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_AUTH_ERROR", true);
        Navigator.openActivity(this, LoginActivity.class, bundle, true);
    }
}
