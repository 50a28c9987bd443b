/*
 * Keeps a ConstraintLayout root together with a ViewPager2 and a TabLayout, all set once in the
 * constructor; no lookup, inflation or tab-to-page linking happens in this class.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PagerTabBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 pager;
    public final TabLayout tabs;

    public PagerTabBinding(ConstraintLayout root, ViewPager2 pager, TabLayout tabs) {
        this.root = root;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    public final View getRoot() {
        // getRoot and a() both return this root layout.
        return this.root;
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }
}
