/*
 * Holds a ConstraintLayout root, a plain TextView label and an AppCompatTextView value, all
 * supplied to the constructor; getRoot and a() both return the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextPairBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as TextView, so any TextView subclass can be passed as the label.
     */
    public final TextView label;
    public final AppCompatTextView value;

    public TextPairBinding(ConstraintLayout root, TextView label, AppCompatTextView value) {
        this.root = root;
        this.label = label;
        this.value = value;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }
}
