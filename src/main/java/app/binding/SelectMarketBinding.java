/*
 * Holds the market selection views, four spinners and a date label, each passed to the constructor
 * and stored twice: once under its sp or tv name and once under an alias. Every alias is the same
 * object as its partner, so a selection or adapter set through regionSpinner is seen through
 * spRegion, and the reverse.
 */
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
    // The same views under the names the helper classes use.
    public final AppCompatSpinner clusterSpinner;
    public final AppCompatSpinner regionSpinner;
    public final AppCompatSpinner areaSpinner;
    public final AppCompatSpinner dhSpinner;
    public final AppCompatTextView dateText;

    public SelectMarketBinding(ConstraintLayout root, AppCompatSpinner spArea, AppCompatSpinner spCluster, AppCompatSpinner spDH, AppCompatSpinner spRegion, AppCompatTextView tvVisitDate) {
        this.root = root;
        this.spArea = spArea;
        this.spCluster = spCluster;
        this.spDH = spDH;
        this.spRegion = spRegion;
        this.tvVisitDate = tvVisitDate;
        // The alias order differs from the parameter order, so match each pair by name:
        // clusterSpinner is spCluster, areaSpinner is spArea, dhSpinner is spDH and dateText is
        // tvVisitDate.
        this.clusterSpinner = spCluster;
        this.regionSpinner = spRegion;
        this.areaSpinner = spArea;
        this.dhSpinner = spDH;
        this.dateText = tvVisitDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
