/*
 * Groups a ConstraintLayout root, a ViewPager2 and a TabLayout supplied by the caller; linking
 * tabs to pages and setting an adapter are not done in this class.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabHostBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 pager;
    public final TabLayout tabs;

    public TabHostBinding(ConstraintLayout constraintLayout, ViewPager2 viewPager2, TabLayout tabLayout) {
        this.root = constraintLayout;
        this.pager = viewPager2;
        this.tabs = tabLayout;
    }

    @Override
    public final View getRoot() {
        // Returns the root layout; pager and tabs are read through their fields.
        return this.root;
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }
}
