/*
 * Holds the dashboard's views as passed to the constructor, with getRoot() returning the
 * ConstraintLayout root. Every field is final, so after construction the binding cannot be pointed
 * at other views.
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
 * View binding of activity_own_ffdashboard.
 */
public final class OwnFFDashboardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivNotification;
    public final LinearLayout layoutWelneNix;
    /**
     * logout is typed as a plain TextView while the other labels are AppCompatTextView, so callers
     * get only the TextView API on it without a cast.
     */
    public final TextView logout;
    public final AppCompatTextView tvWelneNix;
    public final AppCompatTextView tvMsisdn;
    public final AppCompatTextView tvName;

    public OwnFFDashboardBinding(ConstraintLayout root, AppCompatImageView ivNotification, LinearLayout layoutWelneNix, TextView logout, AppCompatTextView tvWelneNix, AppCompatTextView tvMsisdn, AppCompatTextView tvName) {
        this.root = root;
        this.ivNotification = ivNotification;
        this.layoutWelneNix = layoutWelneNix;
        this.logout = logout;
        this.tvWelneNix = tvWelneNix;
        this.tvMsisdn = tvMsisdn;
        this.tvName = tvName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
