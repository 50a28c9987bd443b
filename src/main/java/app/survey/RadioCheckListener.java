/*
 * Turns a check on a radio button in an options row into an answer. It marks the question at the
 * holder's current position as answered and, if the adapter has an onOptionSelected callback,
 * passes it the checked button's option index and that position. Any id other than the four option
 * buttons changes nothing, including the -1 a RadioGroup reports when its check is cleared.
 */
package app.survey;

import android.widget.RadioGroup;


import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.QuestionDataModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final QuestionAdapter adapter;

    public final QuestionAdapter.OptionsHolder holder;

    public RadioCheckListener(QuestionAdapter questionAdapter, QuestionAdapter.OptionsHolder optionsHolder) {
        adapter = questionAdapter;
        holder = optionsHolder;
    }

    @Override
    public final void onCheckedChanged(
            RadioGroup radioGroup,
            int i
    ) {
        QuestionAdapter questionAdapter = adapter;
        Intrinsics.checkNotNullParameter(questionAdapter, "this$0");
        QuestionAdapter.OptionsHolder optionsHolder = holder;
        Intrinsics.checkNotNullParameter(optionsHolder, "this$1");
        // Index of the checked option, passed on with the question position
        int selectedIndex = 1;
        Function2 onOptionSelected = questionAdapter.onOptionSelected;
        List<QuestionDataModel> questions = questionAdapter.questions;
        switch (i) {
            case R.id.rb_first:
                // The answered flag is set before the callback check, so it changes even when no
                // callback is registered. Only the invoke is skipped, by the early return.
                questions.get(optionsHolder.c()).setAnswered(true);
                if (onOptionSelected != null) {
                    selectedIndex = 0;
                    break;
                }
                return;
            case R.id.rb_second:
                questions.get(optionsHolder.c()).setAnswered(true);
                if (onOptionSelected != null) {
                    break;
                }
                return;
            case R.id.rb_third:
                questions.get(optionsHolder.c()).setAnswered(true);
                if (onOptionSelected != null) {
                    selectedIndex = 2;
                    break;
                }
                return;
            case R.id.rb_fourth:
                questions.get(optionsHolder.c()).setAnswered(true);
                if (onOptionSelected != null) {
                    selectedIndex = 3;
                    break;
                }
                return;
            default:
                return;
        }
        // Example: checking rb_third in the row at position 4 marks questions[4] as answered and
        // calls onOptionSelected(2, 4).
        onOptionSelected.invoke(selectedIndex, optionsHolder.c());
    }
}
