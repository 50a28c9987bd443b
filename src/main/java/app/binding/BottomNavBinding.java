/*
 * Holds the views of a layout whose root is a ConstraintLayout containing a
 * CustomBottomNavigationView, both handed in by the caller rather than inflated or looked up here.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvara.sfa.view.bottom_nav.CustomBottomNavigationView;

public final class BottomNavBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final CustomBottomNavigationView bottomNavigation;

    public BottomNavBinding(ConstraintLayout root, CustomBottomNavigationView bottomNavigation) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public final View getRoot() {
        // Returns the stored ConstraintLayout as is, and a() yields the same object.
        return this.root;
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }
}
