/*
 * Holds three row layouts and three labels as passed to the constructor, with getRoot() typed as
 * ConstraintLayout so no cast is needed. The names pair up, for example layoutMyVisit with
 * tvMyVisitPlans, but nothing here ties a label to its row. Showing, hiding or filling a row is
 * left to callers.
 */
package app.binding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_market_visit.
 */
public final class WelneNixBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout layoutWelneNixPlans;
    public final LinearLayout layoutMyVisit;
    public final LinearLayout layoutUnplannedVisit;
    public final AppCompatTextView tvWelneNixPlans;
    public final AppCompatTextView tvMyVisitPlans;
    public final AppCompatTextView tvUnplannedVisit;

    public WelneNixBinding(ConstraintLayout root, LinearLayout layoutWelneNixPlans, LinearLayout layoutMyVisit, LinearLayout layoutUnplannedVisit, AppCompatTextView tvWelneNixPlans, AppCompatTextView tvMyVisitPlans, AppCompatTextView tvUnplannedVisit) {
        this.root = root;
        this.layoutWelneNixPlans = layoutWelneNixPlans;
        this.layoutMyVisit = layoutMyVisit;
        this.layoutUnplannedVisit = layoutUnplannedVisit;
        this.tvWelneNixPlans = tvWelneNixPlans;
        this.tvMyVisitPlans = tvMyVisitPlans;
        this.tvUnplannedVisit = tvUnplannedVisit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
