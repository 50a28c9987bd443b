/*
 * Callback for the submission-failure dialog: it posts a sticky plan-submit event with an empty
 * event-type set, then closes the survey activity. Because the event is sticky, subscribers that
 * register after the activity finishes still receive it.
 */
package app.survey;

import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixSurveyActivity;

import event.PlanSubmitEvent;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

public final class FinishAfterEmptyPlanSubmit extends Lambda implements Function0 {
    public final WelneNixSurveyActivity activity;

    public FinishAfterEmptyPlanSubmit(WelneNixSurveyActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        EventBus.getDefault().postSticky(new PlanSubmitEvent(new HashSet()));
        activity.finish();
        return Unit.INSTANCE;
    }
}
