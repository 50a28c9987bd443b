/*
 * Wraps only a ConstraintLayout root, stored by the constructor and returned by getRoot; no child
 * views are exposed through this binding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public SimpleBinding(ConstraintLayout rootView, int variant) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
