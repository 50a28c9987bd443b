/*
 * Holds the views of the retail point screen as final fields, set once by the constructor, and
 * returns the ConstraintLayout root. The pager, tab layout and status texts are exposed directly.
 * Nothing here inflates the layout or finds views, so the caller must pass them all.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_retail_point.
 */
public final class RetailPointBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnSubmit;
    public final ViewPager2 pagerMyRoute;
    public final TabLayout tlShop;
    public final AppCompatTextView tvElStatus;
    public final AppCompatTextView tvMsisdn;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvRetailCode;
    public final AppCompatTextView tvSimStatus;

    /**
     * The arguments are stored as given, in order, without null checks.
     */
    public RetailPointBinding(ConstraintLayout root, MaterialButton btnSubmit, ViewPager2 pagerMyRoute, TabLayout tlShop, AppCompatTextView tvElStatus, AppCompatTextView tvMsisdn, AppCompatTextView tvName, AppCompatTextView tvRetailCode, AppCompatTextView tvSimStatus) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.pagerMyRoute = pagerMyRoute;
        this.tlShop = tlShop;
        this.tvElStatus = tvElStatus;
        this.tvMsisdn = tvMsisdn;
        this.tvName = tvName;
        this.tvRetailCode = tvRetailCode;
        this.tvSimStatus = tvSimStatus;
    }

    /**
     * Returning ConstraintLayout rather than View lets callers use the root's own type without
     * casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
