/*
 * Wraps a ConstraintLayout root with a submit Button and an AppCompatEditText for the PIN. The
 * constructor stores the given views as public final fields, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PinEntryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button submitButton;

  public final AppCompatEditText pinField;

  public PinEntryBinding(ConstraintLayout rootView, Button submitButton,
      AppCompatEditText pinField) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.pinField = pinField;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
