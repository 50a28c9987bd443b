package app.submitplan;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;

import app.event.PlanSubmitEvent;
import app.eventtype.EventType;

import cb.a_2;

import db.l_2;

import ra.i_2;

public final class SubmitPlanFinishLambda extends l_2 implements a_2 {
    public final SubmitPlanFragment fragment;

    public SubmitPlanFinishLambda(SubmitPlanFragment submitPlanFragment) {
        super(0);
        this.fragment = submitPlanFragment;
    }

    @Override
    public final Object invoke() {
        // The event is posted before the activity finishes, so listeners learn of the submission
        // even though this screen closes.
        mc.b_2.b().h(new PlanSubmitEvent(j5.b_2.R(new EventType[]{EventType.SUBMIT_PLAN_FROM_MARKET_VISIT})));
        SubmitPlanFragment submitPlanFragment = this.fragment;
        FragmentHostCallback<?> fragmentHostCallback = submitPlanFragment.s;
        // The host is null once the fragment is detached. In that case only the event is posted
        // and nothing is finished.
        Activity activity = fragmentHostCallback == null ? null : (FragmentActivity) fragmentHostCallback.b;
        if (activity != null) {
            activity.finish();
        }
        return i_2.a;
    }
}
