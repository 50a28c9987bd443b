/*
 * Gathers the home tab's views: a brand card, two brand text views, name, number and balance text,
 * a notification icon with its count, and the menu RecyclerView. The constructor takes eleven
 * views and then points twelve alias fields at seven of them. Each alias is therefore the same
 * object as its source field, and a change made through one is seen through the other. getRoot
 * returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_home (the DSR home tab).
 */
public final class DashboardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView cvBrand;
    public final AppCompatImageView ivNotification;
    public final RecyclerView recyclerViewHome;
    public final AppCompatTextView tvBalance;
    public final AppCompatTextView tvBrandAirtel;
    public final AppCompatTextView tvBrandRobi;
    public final AppCompatTextView tvMsisdn;
    public final AppCompatTextView tvName;
    /**
     * Declared as a plain TextView, unlike the AppCompatTextView text fields around it, so code
     * reading it must not cast it to the AppCompat type.
     */
    public final TextView tvNotificationCount;
    public final AppCompatTextView viewBalance;
    /** Other names the dashboard code reads the same views under. */
    public final AppCompatTextView robiSwitch;
    public final AppCompatTextView primaryBrandButton;
    public final AppCompatTextView airtelSwitch;
    public final AppCompatTextView otherBrandButton;
    public final AppCompatTextView airtelNumber;
    public final AppCompatTextView msisdnText;
    public final AppCompatTextView airtelName;
    public final AppCompatTextView brandNameText;
    /**
     * balanceView and balanceText are different views: the first aliases viewBalance and the
     * second aliases tvBalance.
     */
    public final AppCompatTextView balanceView;
    public final AppCompatTextView balanceText;
    public final RecyclerView sectionList;
    public final RecyclerView menuRecyclerView;

    public DashboardBinding(ConstraintLayout root, CardView cvBrand, AppCompatImageView ivNotification, RecyclerView recyclerViewHome, AppCompatTextView tvBalance, AppCompatTextView tvBrandAirtel, AppCompatTextView tvBrandRobi, AppCompatTextView tvMsisdn, AppCompatTextView tvName, TextView tvNotificationCount, AppCompatTextView viewBalance) {
        this.root = root;
        this.cvBrand = cvBrand;
        this.ivNotification = ivNotification;
        this.recyclerViewHome = recyclerViewHome;
        this.tvBalance = tvBalance;
        this.tvBrandAirtel = tvBrandAirtel;
        this.tvBrandRobi = tvBrandRobi;
        this.tvMsisdn = tvMsisdn;
        this.tvName = tvName;
        this.tvNotificationCount = tvNotificationCount;
        this.viewBalance = viewBalance;
        // Each alias is assigned from a constructor parameter rather than a field. It matches its
        // source field only because both are final and set once here.
        this.robiSwitch = tvBrandRobi;
        this.primaryBrandButton = tvBrandRobi;
        this.airtelSwitch = tvBrandAirtel;
        this.otherBrandButton = tvBrandAirtel;
        this.airtelNumber = tvMsisdn;
        this.msisdnText = tvMsisdn;
        this.airtelName = tvName;
        this.brandNameText = tvName;
        this.balanceView = viewBalance;
        this.balanceText = tvBalance;
        // Both list aliases reference recyclerViewHome, so setting an adapter through either one
        // replaces the adapter seen through all three names.
        this.sectionList = recyclerViewHome;
        this.menuRecyclerView = recyclerViewHome;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
