/*
 * Gives a screen typed fields for the views of the home tab's performance card. The constructor
 * stores the views it is handed, and getRoot returns the ConstraintLayout root for display.
 */
package app.views;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_performance: the home tab's performance card.
 */
public final class PerformanceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView btnRefresh;
    public final RecyclerView rvPrReport;
    public final RecyclerView rvReport;
    public final AppCompatTextView tvLastSyncTime;
    public final AppCompatTextView tvPerformanceTitle;

    /**
     * Nothing is looked up or checked here: the caller finds the views, and a null argument stays
     * null in its field.
     */
    public PerformanceBinding(ConstraintLayout root, AppCompatTextView btnRefresh, RecyclerView rvPrReport, RecyclerView rvReport,
                              AppCompatTextView tvLastSyncTime, AppCompatTextView tvPerformanceTitle) {
        this.root = root;
        this.btnRefresh = btnRefresh;
        this.rvPrReport = rvPrReport;
        this.rvReport = rvReport;
        this.tvLastSyncTime = tvLastSyncTime;
        this.tvPerformanceTitle = tvPerformanceTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
