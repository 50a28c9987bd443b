/*
 * Holds a ConstraintLayout root and its AppCompatImageView, set once in the constructor; getRoot
 * returns the root so the layout can be added to a screen.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LogoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView logoImage;

  public LogoBinding(ConstraintLayout rootView, AppCompatImageView logoImage) {
    this.rootView = rootView;
    this.logoImage = logoImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
