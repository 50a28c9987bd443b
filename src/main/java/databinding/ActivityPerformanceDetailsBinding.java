package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_performance_details: one list.
 */
public final class ActivityPerformanceDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvPerformance;
    /** The list under the name PerformanceDetailsActivity reads it by. */
    public final RecyclerView list;

    public ActivityPerformanceDetailsBinding(ConstraintLayout root, RecyclerView rvPerformance) {
        this.root = root;
        this.rvPerformance = rvPerformance;
        this.list = rvPerformance;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
