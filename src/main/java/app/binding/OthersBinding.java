/*
 * Holds the root and three row views of one screen exactly as the constructor receives them.
 * Nothing here looks views up or checks them for null, so a null argument comes back as null from
 * its field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_others.
 */
public final class OthersBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout btnFaq;
    public final LinearLayout btnLogout;
    public final LinearLayout btnProfile;

    public OthersBinding(ConstraintLayout root, LinearLayout btnFaq, LinearLayout btnLogout, LinearLayout btnProfile) {
        this.root = root;
        this.btnFaq = btnFaq;
        this.btnLogout = btnLogout;
        this.btnProfile = btnProfile;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
