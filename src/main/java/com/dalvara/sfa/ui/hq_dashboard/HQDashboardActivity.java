/*
 * Runs the headquarters dashboard, which shows the session user's name and MSISDN, market visit
 * and trade visibility entries, a notification icon and a logout link. createBinding inflates the
 * layout and requires each view before building an HQDashboardBinding. initObservers fills texts
 * from the session and string resources, then attaches click listeners that receive this activity.
 * initViews subscribes the screen-state observer to the lazily created user live data. logout
 * resets the session, drops both static Retrofit clients and opens LoginActivity with an
 * IS_AUTH_ERROR flag.
 */
package com.dalvara.sfa.ui.hq_dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.auth.login.LoginActivity;

import app.api.RetrofitProvider;
import app.base.BaseActivity;
import app.binding.HQDashboardBinding;
import click.DashboardActionListener;
import click.DashboardNavListener;
import app.observers.ScreenStateObserver;
import app.util.Navigator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HQDashboardActivity extends BaseActivity<HQDashboardViewModel, ViewBinding> {

	public static final int $stable;
	public final ScreenStateObserver observer;

	static {
		$stable = 0;
	}

	public HQDashboardActivity() {
		// Built once with this activity and reused when initViews subscribes it to userLiveData.
		this.observer = new ScreenStateObserver(9, this);
	}

	@Override
	public final void initData() {
	}

	@Override
	public final ViewBinding createBinding() {
		View root = this.getLayoutInflater().inflate(R.layout.activity_hq_dashboard, null, false);
		// missingId is advanced before each lookup, so when a check fails it still names the view
		// being looked up; for example, if tvMsisdn is absent the exception reports tvMsisdn and
		// not tvWelneNix.
		int missingId = R.id.imageViewProfile;
		// imageViewProfile, layoutNotification, topBarLayout, tvNotificationCount and tvTitle are
		// only checked for presence; their views are not passed to the binding.
		if(((AppCompatImageView)ViewBindings.findChildViewById(root, R.id.imageViewProfile)) != null) {
			missingId = R.id.ivNotification;
			AppCompatImageView imageViewNotification = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.ivNotification);
			if(imageViewNotification != null) {
				missingId = R.id.layoutWelneNix;
				LinearLayout welneNixLayout = (LinearLayout)ViewBindings.findChildViewById(root, R.id.layoutWelneNix);
				if(welneNixLayout != null) {
					missingId = R.id.layoutNotification;
					if(((ConstraintLayout)ViewBindings.findChildViewById(root, R.id.layoutNotification)) != null) {
						missingId = R.id.layoutTradeVisibility;
						LinearLayout tradeVisibilityLayout = (LinearLayout)ViewBindings.findChildViewById(root, R.id.layoutTradeVisibility);
						if(tradeVisibilityLayout != null) {
							missingId = R.id.logout;
							TextView logoutText = (TextView)ViewBindings.findChildViewById(root, R.id.logout);
							if(logoutText != null) {
								missingId = R.id.topBarLayout;
								if(((ConstraintLayout)ViewBindings.findChildViewById(root, R.id.topBarLayout)) != null) {
									missingId = R.id.tvWelneNix;
									AppCompatTextView welneNixText = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvWelneNix);
									if(welneNixText != null) {
										missingId = R.id.tvMsisdn;
										AppCompatTextView msisdnText = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvMsisdn);
										if(msisdnText != null) {
											missingId = R.id.tvName;
											AppCompatTextView nameText = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvName);
											if(nameText != null) {
												missingId = R.id.tvNotificationCount;
												if(((TextView)ViewBindings.findChildViewById(root, R.id.tvNotificationCount)) != null) {
													missingId = R.id.tvTitle;
													if(((AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvTitle)) != null) {
														missingId = R.id.tvTradeVisibility;
														AppCompatTextView tradeVisibilityText = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvTradeVisibility);
														if(tradeVisibilityText != null) {
															// Reached only when all thirteen lookups succeed;
															// the root is cast to ConstraintLayout, so the
															// layout's top view must be one.
															return new HQDashboardBinding(((ConstraintLayout)root), imageViewNotification, welneNixLayout, tradeVisibilityLayout, logoutText, welneNixText, msisdnText, nameText, tradeVisibilityText);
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
		// Any null lookup falls through the nested ifs to here, with missingId set by the last
		// step reached.
		throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
	}

	@Override
	public final void initListeners() {
	}

	/**
	 * Session name and MSISDN are copied into the text views when this runs; later session changes
	 * do not update them unless it runs again.
	 */
	@Override
	public final void initObservers() {
		((HQDashboardBinding)this.getBinding()).tvName.setText(AppManager.Companion.getInstance().session.getName());
		((HQDashboardBinding)this.getBinding()).tvMsisdn.setText(AppManager.Companion.getInstance().session.getMsisdn());
		((HQDashboardBinding)this.getBinding()).tvTradeVisibility.setText(((CharSequence)this.getString(R.string.trade_visibility)));
		((HQDashboardBinding)this.getBinding()).tvWelneNix.setText(((CharSequence)this.getString(R.string.market_visit_title)));
		// DashboardNavListener and DashboardActionListener are each used for two views, told apart
		// only by the int argument, so keep each int paired with its view when editing.
		DashboardNavListener welneNixListener = new DashboardNavListener(this, 0);
		((HQDashboardBinding)this.getBinding()).layoutWelneNix.setOnClickListener(welneNixListener);
		DashboardActionListener tradeVisibilityListener = new DashboardActionListener(this, 0);
		((HQDashboardBinding)this.getBinding()).layoutTradeVisibility.setOnClickListener(tradeVisibilityListener);
		DashboardNavListener notificationListener = new DashboardNavListener(this, 1);
		((HQDashboardBinding)this.getBinding()).ivNotification.setOnClickListener(notificationListener);
		DashboardActionListener logoutListener = new DashboardActionListener(this, 1);
		((HQDashboardBinding)this.getBinding()).logout.setOnClickListener(logoutListener);
	}

	/**
	 * The first getValue on the lazy creates the live data through HQDashboardViewModelFactory;
	 * later calls return the same instance.
	 */
	@Override
	public final void initViews() {
		((MutableLiveData)((HQDashboardViewModel)this.getViewModel()).userLiveData.getValue()).observe(this, this.observer);
	}

	// Clears the session and API clients, then returns to the login screen
	public final void logout() {
		// The session is reset before navigating, so the login screen starts from a cleared
		// session.
		AppManager.Companion.getInstance().session.resetOnLogout();
		// Both static client fields are nulled along with the session, leaving no reference here
		// to the clients built while logged in.
		RetrofitProvider.retrofitClient = null;
		RetrofitProvider.multipartRetrofitClient = null;
		Bundle bundle = new Bundle();
		bundle.putBoolean("IS_AUTH_ERROR", true);
		Navigator.navigate(this, LoginActivity.class, bundle, true);
	}
}
