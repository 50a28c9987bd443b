/*
 * Groups a ConstraintLayout root with a ViewPager2 and a TabLayout, stored as given, and getRoot
 * returns the root. Linking the tabs to the pager's pages is not done in this class.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  public TabPagerBinding2(ConstraintLayout rootView, ViewPager2 viewPager, TabLayout tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
