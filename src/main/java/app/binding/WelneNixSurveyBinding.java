/*
 * Holds the views of the market visit survey screen so callers read them as fields instead of
 * looking them up. The constructor stores each view once and also exposes the question list a
 * second time as recyclerView. getRoot hands back the root layout that becomes the screen's
 * content.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_market_visit_survey.
 */
public final class WelneNixSurveyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnSubmit;
    public final RecyclerView rvQuestions;
    public final AppCompatTextView tvRemaining;
    public final AppCompatTextView tvTotal;
    // The question list under the name SurveyResultObserver uses.
    public final RecyclerView recyclerView;

    /**
     * rvQuestions and recyclerView hold the same RecyclerView instance, so an adapter set through
     * either name affects the one list.
     */
    public WelneNixSurveyBinding(ConstraintLayout root, MaterialButton btnSubmit, RecyclerView rvQuestions, AppCompatTextView tvRemaining, AppCompatTextView tvTotal) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.rvQuestions = rvQuestions;
        this.tvRemaining = tvRemaining;
        this.tvTotal = tvTotal;
        this.recyclerView = rvQuestions;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
