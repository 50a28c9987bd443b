/*
 * Runs with a typed answer and a question position. Non-empty text replaces any stored answer for
 * that question with a text-only answer, and the remaining count is refreshed in every case.
 */
package app.survey;

import com.dalvara.sfa.ui.market_visit.market_visit_survey.AnswerDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixSurveyActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;

public final class TextAnswerAction extends FunctionReferenceImpl implements Function2 {
    public TextAnswerAction(int arity, Object thisRef, Class owner, String name, String signature, int data) {
        super(arity, thisRef, owner, name, signature, data);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String answer = (String) o;
        int questionIndex = ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(answer, "p0");
        WelneNixSurveyActivity welneNixSurveyActivity = (WelneNixSurveyActivity) this.receiver;
        // An empty string skips the replacement, so the previously stored answer for the question
        // stays in the list.
        if (answer.length() > 0) {
            ArrayList<AnswerDataModel> answers = welneNixSurveyActivity.answers;
            // Removing before adding leaves a single answer per question from this path; for
            // example, typing "ab" after "a" keeps only "ab".
            CollectionsKt.removeAll(answers, new TextAnswerQuestionFilter(welneNixSurveyActivity, questionIndex));
            long questionId = welneNixSurveyActivity.questions.get(questionIndex).getQuestionId();
            answers.add(new AnswerDataModel(questionId, null, answer));
        }
        welneNixSurveyActivity.updateRemainingCount();
        return Unit.INSTANCE;
    }
}
