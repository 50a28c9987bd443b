/*
 * Keeps a written question's answered flag and its listener in step with the edit text. After each
 * edit it marks the question at the holder's current position as answered when the text is
 * non-empty, then passes the text and that position to the adapter's onTextAnswered callback if
 * one is set.
 */
package app.survey;

import android.text.Editable;
import android.text.TextWatcher;


import com.dalvara.sfa.ui.market_visit.market_visit_survey.QuestionDataModel;


import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AnswerTextWatcher implements TextWatcher {

    public final QuestionAdapter adapter;

    public final QuestionAdapter.TextHolder holder;

    public AnswerTextWatcher(QuestionAdapter questionAdapter, QuestionAdapter.TextHolder textHolder) {
        adapter = questionAdapter;
        holder = textHolder;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = String.valueOf(editable);
        // Any non-empty text counts as answered, even a single space. Clearing the field to empty
        // marks the question unanswered again.
        boolean isAnswered = text.length() > 0;
        List<QuestionDataModel> questions = adapter.questions;
        QuestionAdapter.TextHolder textHolder = holder;
        // The position is read at the moment of the edit, not when the watcher is made. The
        // watcher is attached once per holder, so it must follow the holder as it is recycled to
        // other rows.
        questions.get(textHolder.c()).setAnswered(isAnswered);
        Function2<? super String, ? super Integer, Unit> onTextAnswered = adapter.onTextAnswered;
        if (onTextAnswered != null) {
            // If there is no callback, only the flag update above takes effect.
            onTextAnswered.invoke(text, textHolder.c());
        }
    }

    @Override
    public void beforeTextChanged(
            CharSequence charSequence,
            int i,
            int i2,
            int i3
    ) {
    }

    @Override
    public void onTextChanged(
            CharSequence charSequence,
            int i,
            int i2,
            int i3
    ) {
    }
}
