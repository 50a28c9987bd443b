/*
 * Holds the stock-return confirmation dialog's views as given to the constructor, with getRoot()
 * returning the ConstraintLayout. Each field is final and set once, so the binding keeps the same
 * views for its whole life.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Stock-return confirmation dialog. */
public final class ReturnStockConfirmBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatButton backButton;
  public final AppCompatButton confirmButton;
  /**
   * pinInput is the only editable field. elText, simText and remainingTotalText are text views
   * whose content is not set anywhere in this class.
   */
  public final EditText pinInput;
  public final AppCompatTextView elText;
  public final AppCompatTextView remainingTotalText;
  public final AppCompatTextView simText;

  public ReturnStockConfirmBinding(ConstraintLayout rootView, AppCompatButton backButton, AppCompatButton confirmButton, EditText pinInput, AppCompatTextView elText, AppCompatTextView remainingTotalText, AppCompatTextView simText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.pinInput = pinInput;
    this.elText = elText;
    this.remainingTotalText = remainingTotalText;
    this.simText = simText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
