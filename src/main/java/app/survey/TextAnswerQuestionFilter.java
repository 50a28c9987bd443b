/*
 * Predicate used when storing a typed answer. It matches any AnswerDataModel whose question id
 * equals that of the question at the captured position, so earlier answers for that question are
 * removed whether they hold an option or text.
 */
package app.survey;

import com.dalvara.sfa.ui.market_visit.market_visit_survey.AnswerDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixSurveyActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextAnswerQuestionFilter extends Lambda implements Function1 {
    public final WelneNixSurveyActivity activity;

    public final int questionIndex;

    public TextAnswerQuestionFilter(WelneNixSurveyActivity activity, int questionIndex) {
        super(1);
        this.activity = activity;
        this.questionIndex = questionIndex;
    }

    @Override
    public final Object invoke(Object it) {
        AnswerDataModel answerDataModel = (AnswerDataModel) it;
        Intrinsics.checkNotNullParameter(answerDataModel, "it");
        // The question is looked up on each call, and an index outside the list throws.
        return Boolean.valueOf(answerDataModel.getQuestionId() == activity.questions.get(questionIndex).getQuestionId());
    }
}
