/*
 * Keeps the ConstraintLayout root of a confirm dialog together with its cancel and confirm
 * buttons. ElConfirmDialogFragment builds it after checking the layout's views, then wires click
 * listeners to both buttons.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ElConfirmBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button cancelButton;

  public final Button confirmButton;

  public ElConfirmBinding(ConstraintLayout rootView, Button cancelButton, Button confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
