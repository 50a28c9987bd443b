/*
 * Runs when an option is chosen for a question. It replaces that question's stored answers with
 * one answer carrying the chosen option's id, then refreshes the remaining-question count.
 */
package app.survey;

import com.dalvara.sfa.ui.market_visit.market_visit_survey.AnswerDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixSurveyActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;

public final class SelectOptionAction extends FunctionReferenceImpl implements Function2 {
    public SelectOptionAction(int arity, Object thisRef, Class owner, String name, String signature, int data) {
        super(arity, thisRef, owner, name, signature, data);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is the option position and the second is the question position;
        // swapping them would look up the wrong question and option.
        int optionIndex = ((Number) o).intValue();
        int questionIndex = ((Number) o1).intValue();
        WelneNixSurveyActivity welneNixSurveyActivity = (WelneNixSurveyActivity) this.receiver;
        ArrayList<AnswerDataModel> answers = welneNixSurveyActivity.answers;
        // Removing before adding leaves a single answer per question from this path; for example,
        // choosing option 2 after option 0 keeps only the option-2 answer.
        CollectionsKt.removeAll(answers, new OptionAnswerQuestionFilter(welneNixSurveyActivity, questionIndex));
        Long answerOptionId = welneNixSurveyActivity.questions.get(questionIndex).getOptions().get(optionIndex).getAnswerOptionId();
        long questionId = welneNixSurveyActivity.questions.get(questionIndex).getQuestionId();
        answers.add(new AnswerDataModel(questionId, answerOptionId, null));
        welneNixSurveyActivity.updateRemainingCount();
        return Unit.INSTANCE;
    }
}
