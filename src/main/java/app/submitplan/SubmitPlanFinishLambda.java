/*
 * Callback that posts a sticky PlanSubmitEvent tagged SUBMIT_PLAN_FROM_MARKET_VISIT on the default
 * EventBus and then finishes the fragment's host activity. Because the event is sticky, a
 * subscriber that registers after the activity closes still receives it. If the fragment is
 * detached, getActivity returns null and only the event is posted.
 */
package app.submitplan;

import android.app.Activity;


import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;
import event.PlanSubmitEvent;
import enums.EventType;



import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import kotlin.collections.SetsKt;

public final class SubmitPlanFinishLambda extends Lambda<Object> implements Function0<Object> {
    public final SubmitPlanFragment fragment;

    public SubmitPlanFinishLambda(SubmitPlanFragment submitPlanFragment) {
        super(0);
        this.fragment = submitPlanFragment;
    }

    @Override
    public final Object invoke() {
        EventBus.getDefault().postSticky(new PlanSubmitEvent(SetsKt.setOf(EventType.SUBMIT_PLAN_FROM_MARKET_VISIT)));
        SubmitPlanFragment submitPlanFragment = this.fragment;
        Activity activity = submitPlanFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
