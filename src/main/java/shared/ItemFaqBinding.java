package shared;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of item_text_question: the question text and its answer field. variant records which
 * inflating caller built it.
 */
public final class ItemFaqBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText etAnswer;
    public final AppCompatTextView tvQuestion;
    public final int variant;

    public ItemFaqBinding(ConstraintLayout root, AppCompatEditText etAnswer, AppCompatTextView tvQuestion, int variant) {
        this.root = root;
        this.etAnswer = etAnswer;
        this.tvQuestion = tvQuestion;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
