/*
 * Holds the visit plan list views passed to the constructor: four geography spinners, a list, a
 * new-plan button and several labels. Six alias fields carry the names helper classes use. The
 * aliases copy the parameters, so each one refers to the same view as its partner, and two of them
 * share one spinner.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_market_visit_plans.
 */
public final class WelneNixPlansBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnNewPlan;
    public final RecyclerView rvWelneNixPlans;
    public final AppCompatSpinner spArea;
    public final AppCompatSpinner spCluster;
    public final AppCompatSpinner spDH;
    public final AppCompatSpinner spRegion;
    public final AppCompatTextView tvClear;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvDateSelect;
    public final AppCompatTextView tvFilter;
    public final AppCompatTextView tvNoVisitPlan;
    public final AppCompatTextView tvSelectMarket;
    public final AppCompatTextView tvVisitCount;
    // The same spinners under the names the helper classes use.
    public final AppCompatSpinner clusterSpinner;
    public final AppCompatSpinner regionSpinner;
    public final AppCompatSpinner areaSpinner;
    public final AppCompatSpinner parentGeoSpinner;
    public final AppCompatSpinner dhSpinner;
    public final AppCompatTextView dateText;

    public WelneNixPlansBinding(ConstraintLayout root, MaterialButton btnNewPlan, RecyclerView rvWelneNixPlans, AppCompatSpinner spArea, AppCompatSpinner spCluster, AppCompatSpinner spDH, AppCompatSpinner spRegion, AppCompatTextView tvClear, AppCompatTextView tvDate, AppCompatTextView tvDateSelect, AppCompatTextView tvFilter, AppCompatTextView tvNoVisitPlan, AppCompatTextView tvSelectMarket, AppCompatTextView tvVisitCount) {
        this.root = root;
        this.btnNewPlan = btnNewPlan;
        this.rvWelneNixPlans = rvWelneNixPlans;
        this.spArea = spArea;
        this.spCluster = spCluster;
        this.spDH = spDH;
        this.spRegion = spRegion;
        this.tvClear = tvClear;
        this.tvDate = tvDate;
        this.tvDateSelect = tvDateSelect;
        this.tvFilter = tvFilter;
        this.tvNoVisitPlan = tvNoVisitPlan;
        this.tvSelectMarket = tvSelectMarket;
        this.tvVisitCount = tvVisitCount;
        this.clusterSpinner = spCluster;
        this.regionSpinner = spRegion;
        this.areaSpinner = spArea;
        // parentGeoSpinner and areaSpinner are both spArea, so all three names reach a single
        // spinner. An adapter or item-selected listener set through one replaces the one set
        // through another.
        this.parentGeoSpinner = spArea;
        this.dhSpinner = spDH;
        // Here dateText is tvDateSelect, not tvDate, while in SelectMarketBinding dateText is
        // tvVisitDate. tvDate and tvDateSelect both stay reachable under their own names.
        this.dateText = tvDateSelect;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
