/*
 * Builds the market visit menu, choosing entries by the session's user type. createBinding
 * inflates the layout and requires six views. In initObservers, a user type equal to OWN_FF
 * ignoring case hides the unplanned visit entry and wires the plans and my-visit entries. Any
 * other type hides both plan entries and wires only unplanned visit. onResume clears every sticky
 * event on the default EventBus for EMPLOYEE or OWN_FF users, matched exactly.
 */
package com.dalvara.sfa.ui.market_visit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;

import app.base.BaseWithBackActivity;
import app.binding.WelneNixBinding;
import app.click.ClickHandler;
import bralabex.WelneNixClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import org.greenrobot.eventbus.EventBus;
import kotlin.text.StringsKt;

public final class WelneNixActivity extends BaseWithBackActivity<WelneNixViewModel, ViewBinding> {

	public static final int $stable;
	public static final int initialCount = 0;

	static {
		$stable = 0;
	}

	@Override
	public final void initData() {
	}

	@Override
	public final ViewBinding createBinding() {
		View root = this.getLayoutInflater().inflate(R.layout.activity_market_visit, null, false);
		// missingId is set before each lookup so the exception names the first view found missing;
		// for example, a missing tvMyVisitPlans reports tvMyVisitPlans.
		int missingId = R.id.layoutWelneNixPlans;
		LinearLayout welneNixPlansLayout = (LinearLayout)ViewBindings.findChildViewById(root, R.id.layoutWelneNixPlans);
		if(welneNixPlansLayout != null) {
			missingId = R.id.layoutMyVisit;
			LinearLayout myVisitLayout = (LinearLayout)ViewBindings.findChildViewById(root, R.id.layoutMyVisit);
			if(myVisitLayout != null) {
				missingId = R.id.layoutUnplannedVisit;
				LinearLayout unplannedLayout = (LinearLayout)ViewBindings.findChildViewById(root, R.id.layoutUnplannedVisit);
				if(unplannedLayout != null) {
					missingId = R.id.tvWelneNixPlans;
					AppCompatTextView welneNixPlansText = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvWelneNixPlans);
					if(welneNixPlansText != null) {
						missingId = R.id.tvMyVisitPlans;
						AppCompatTextView myVisitPlansText = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvMyVisitPlans);
						if(myVisitPlansText != null) {
							missingId = R.id.tvUnplannedVisit;
							AppCompatTextView unplannedVisitText = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvUnplannedVisit);
							if(unplannedVisitText != null) {
								// The root is cast to ConstraintLayout, so the inflated layout's
								// top view must be one.
								return new WelneNixBinding(((ConstraintLayout)root), welneNixPlansLayout, myVisitLayout, unplannedLayout, welneNixPlansText, myVisitPlansText, unplannedVisitText);
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
	}

	@Override
	public final void initListeners() {
	}

	@Override
	public final void initObservers() {
		// Each branch picks one remaining target and its listener, so a single setOnClickListener
		// call wires it. Hidden entries are GONE, so they take no layout space.
		View.OnClickListener listener;
		View target;
		// Own field force users get visit plans; everyone else only unplanned visits
		if(StringsKt.equals(AppManager.Companion.getInstance().session.getUserType(), "OWN_FF", true)) {
			((WelneNixBinding)this.getBinding()).layoutUnplannedVisit.setVisibility(View.GONE);
			((WelneNixBinding)this.getBinding()).tvWelneNixPlans.setText(((CharSequence)this.getString(R.string.market_visit_plans_txt)));
			((WelneNixBinding)this.getBinding()).tvMyVisitPlans.setText(((CharSequence)this.getString(R.string.my_visit_plans_txt)));
			// The plans entry gets its listener directly; the my-visit entry's listener is left to
			// the shared call after the if.
			WelneNixClickListener plansListener = new WelneNixClickListener(this, 0);
			((WelneNixBinding)this.getBinding()).layoutWelneNixPlans.setOnClickListener(plansListener);
			listener = new ClickHandler(9, this);
			target = ((WelneNixBinding)this.getBinding()).layoutMyVisit;
		}
		else {
			((WelneNixBinding)this.getBinding()).layoutWelneNixPlans.setVisibility(View.GONE);
			((WelneNixBinding)this.getBinding()).layoutMyVisit.setVisibility(View.GONE);
			((WelneNixBinding)this.getBinding()).tvUnplannedVisit.setText(((CharSequence)this.getString(R.string.unplanned_visit_txt)));
			// Same listener class as the plans entry but with argument 1, wired to the unplanned
			// visit entry.
			listener = new WelneNixClickListener(this, 1);
			target = ((WelneNixBinding)this.getBinding()).layoutUnplannedVisit;
		}
		// Exactly one of layoutMyVisit or layoutUnplannedVisit is wired here, depending on the
		// branch taken.
		target.setOnClickListener(listener);
	}

	@Override
	public final void initViews() {
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Matching here is exact and case-sensitive, unlike the case-insensitive check in
		// initObservers: a user type of own_ff sees visit plans there but keeps sticky events
		// here. removeAllStickyEvents drops every sticky event on the default bus, not only ones
		// from this screen, each time the screen resumes.
		if(Intrinsics.areEqual(AppManager.Companion.getInstance().session.getUserType(), "EMPLOYEE") || Intrinsics.areEqual(AppManager.Companion.getInstance().session.getUserType(), "OWN_FF")) {
			EventBus.getDefault().removeAllStickyEvents();
		}
	}

	@Override
	public final void setTitle(TextView tvTitle) {
		tvTitle.setText(this.getString(R.string.market_visit_title));
	}
}
