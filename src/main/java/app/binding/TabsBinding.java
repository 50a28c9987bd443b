/*
 * Keeps a ConstraintLayout root, a ViewPager2 and a TabLayout as public final fields filled by the
 * constructor; getRoot returns the root, and callers reach the pager and tabs through the fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  public TabsBinding(ConstraintLayout rootView, ViewPager2 viewPager, TabLayout tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
