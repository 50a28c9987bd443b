/*
 * Keeps a ConstraintLayout root and two Buttons passed in through the constructor. Nothing is
 * inflated or looked up here, so whatever views the caller passes are exposed unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonPanelBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final Button firstButton;
    public final Button secondButton;

    public ButtonPanelBinding(ConstraintLayout root, Button firstButton, Button secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final View getRoot() {
        // getRoot, and a() through it, return the root field itself, never one of the buttons.
        return this.root;
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }
}
