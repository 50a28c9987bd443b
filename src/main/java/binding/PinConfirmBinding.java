package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one layout, looked up by the screen that inflates it; getRoot() returns the ConstraintLayout root.
 */
public final class PinConfirmBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button cancelButton;
    public final Button confirmButton;
    public final EditText pinInput;

    public PinConfirmBinding(ConstraintLayout root, Button cancelButton, Button confirmButton, EditText pinInput) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.pinInput = pinInput;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
