/*
 * Carries the views of a notification dialog: a close ImageView and title, time and body TextViews
 * on a ConstraintLayout root. The constructor stores each view once and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_fragment_notification.
 */
public final class DialogFragmentNotificationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnCancel;
    public final TextView tvBody;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * The three TextView parameters come in body, time, title order. Passing them title-first
     * still compiles but fills the wrong fields.
     */
    public DialogFragmentNotificationBinding(ConstraintLayout root, ImageView btnCancel, TextView tvBody, TextView tvTime, TextView tvTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.tvBody = tvBody;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
