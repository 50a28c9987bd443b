/*
 * Bundles a ConstraintLayout root with the MaterialButton and RecyclerView inside it. The
 * constructor stores all three references unchanged, and getRoot hands back the root, so callers
 * reach the button and list directly through the public final fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final RecyclerView recyclerView;

  public ButtonListBinding(ConstraintLayout rootView, MaterialButton actionButton,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
