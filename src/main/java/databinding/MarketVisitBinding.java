/*
 * Holds the views of the visit-plans screen as final fields, set once by the constructor in
 * argument order. No lookup or inflation happens here, so the caller must supply every view.
 * getRoot narrows its return type to NestedScrollView, so callers get the scroll view without a
 * cast.
 */
package databinding;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_my_visit_plans.
 */
public final class MarketVisitBinding implements ViewBinding {
    public final NestedScrollView root;
    public final MaterialButton btnSubmit;
    public final RecyclerView rvMyVisitPlans;
    public final AppCompatSpinner spVisitStatus;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvDateSelect;
    public final AppCompatTextView tvSelectVisit;
    public final AppCompatTextView tvVisitCount;
    public final AppCompatTextView tvVisitStatus;

    /**
     * Each argument goes into the field of the same name; none is checked for null.
     */
    public MarketVisitBinding(NestedScrollView root, MaterialButton btnSubmit, RecyclerView rvMyVisitPlans, AppCompatSpinner spVisitStatus, AppCompatTextView tvCancel, AppCompatTextView tvDate, AppCompatTextView tvDateSelect, AppCompatTextView tvSelectVisit, AppCompatTextView tvVisitCount, AppCompatTextView tvVisitStatus) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.rvMyVisitPlans = rvMyVisitPlans;
        this.spVisitStatus = spVisitStatus;
        this.tvCancel = tvCancel;
        this.tvDate = tvDate;
        this.tvDateSelect = tvDateSelect;
        this.tvSelectVisit = tvSelectVisit;
        this.tvVisitCount = tvVisitCount;
        this.tvVisitStatus = tvVisitStatus;
    }

    /**
     * The narrower NestedScrollView return type is allowed because Java permits covariant returns
     * over ViewBinding's View.
     */
    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
