/*
 * Binds a dashboard layout under a ConstraintLayout root. It holds a notification icon, a logout
 * text, name and number text, and two LinearLayouts (layoutWelneNix, layoutTradeVisibility), each
 * paired with its own text view. The constructor stores the nine views once, and getRoot returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_hq_dashboard.
 */
public final class HQDashboardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivNotification;
    public final LinearLayout layoutWelneNix;
    public final LinearLayout layoutTradeVisibility;
    /**
     * This is the only text field here declared as a plain TextView rather than an
     * AppCompatTextView.
     */
    public final TextView logout;
    public final AppCompatTextView tvWelneNix;
    public final AppCompatTextView tvMsisdn;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvTradeVisibility;

    /**
     * The two LinearLayout parameters can be swapped without a compile error, and so can the four
     * AppCompatTextView ones. Order must therefore follow the fields.
     */
    public HQDashboardBinding(ConstraintLayout root, AppCompatImageView ivNotification, LinearLayout layoutWelneNix, LinearLayout layoutTradeVisibility, TextView logout, AppCompatTextView tvWelneNix, AppCompatTextView tvMsisdn, AppCompatTextView tvName, AppCompatTextView tvTradeVisibility) {
        this.root = root;
        this.ivNotification = ivNotification;
        this.layoutWelneNix = layoutWelneNix;
        this.layoutTradeVisibility = layoutTradeVisibility;
        this.logout = logout;
        this.tvWelneNix = tvWelneNix;
        this.tvMsisdn = tvMsisdn;
        this.tvName = tvName;
        this.tvTradeVisibility = tvTradeVisibility;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
