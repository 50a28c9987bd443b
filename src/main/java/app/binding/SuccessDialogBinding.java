/*
 * Holds the success dialog's three views as handed to the constructor, with getRoot() returning
 * the ConstraintLayout. No text is set here, so successText and successMessage keep their text
 * until a caller changes it.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Success dialog: back button, title and message. */
public final class SuccessDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatButton backButton;
  public final AppCompatTextView successText;
  public final AppCompatTextView successMessage;

  public SuccessDialogBinding(ConstraintLayout rootView, AppCompatButton backButton, AppCompatTextView successText, AppCompatTextView successMessage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.successText = successText;
    this.successMessage = successMessage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
