/*
 * Holds a failure dialog's back button and two text views for its title and message, next to the
 * ConstraintLayout root that getRoot returns.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Failed dialog: back button, title and message. */
public final class FailedDialogBinding implements ViewBinding {
  /**
   * This field is named rootView rather than root, so code that reads .root on the other bindings
   * here will not compile against this one. getRoot works for all of them.
   */
  public final ConstraintLayout rootView;
  public final AppCompatButton backButton;
  public final AppCompatTextView failedText;
  public final AppCompatTextView failedMessage;

  /**
   * failedText comes before failedMessage. Both are AppCompatTextView, so a swapped call compiles
   * and shows the title and message in each other's place.
   */
  public FailedDialogBinding(ConstraintLayout rootView, AppCompatButton backButton, AppCompatTextView failedText, AppCompatTextView failedMessage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.failedText = failedText;
    this.failedMessage = failedMessage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
