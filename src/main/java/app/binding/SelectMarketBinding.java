package app.binding;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_select_market.
 */
public final class SelectMarketBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatSpinner spArea;
    public final AppCompatSpinner spCluster;
    public final AppCompatSpinner spDH;
    public final AppCompatSpinner spRegion;
    public final AppCompatTextView tvVisitDate;

    public SelectMarketBinding(ConstraintLayout root, AppCompatSpinner spArea, AppCompatSpinner spCluster, AppCompatSpinner spDH, AppCompatSpinner spRegion, AppCompatTextView tvVisitDate) {
        this.root = root;
        this.spArea = spArea;
        this.spCluster = spCluster;
        this.spDH = spDH;
        this.spRegion = spRegion;
        this.tvVisitDate = tvVisitDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
