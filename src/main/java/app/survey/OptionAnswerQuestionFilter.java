/*
 * Predicate used to remove a question's existing answers before a selected option is stored. It
 * matches any AnswerDataModel whose question id equals the id of the question at the captured
 * position in the activity's questions list.
 */
package app.survey;

import com.dalvara.sfa.ui.market_visit.market_visit_survey.AnswerDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixSurveyActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionAnswerQuestionFilter extends Lambda implements Function1 {
    public final WelneNixSurveyActivity activity;

    public final int questionIndex;

    public OptionAnswerQuestionFilter(WelneNixSurveyActivity activity, int questionIndex) {
        super(1);
        this.activity = activity;
        this.questionIndex = questionIndex;
    }

    @Override
    public final Object invoke(Object it) {
        AnswerDataModel answerDataModel = (AnswerDataModel) it;
        Intrinsics.checkNotNullParameter(answerDataModel, "it");
        // The question id is looked up on each call rather than cached, and an index outside the
        // list throws.
        return Boolean.valueOf(answerDataModel.getQuestionId() == activity.questions.get(questionIndex).getQuestionId());
    }
}
