/*
 * Holds a ConstraintLayout root with a RecyclerView, two AppCompatSpinners and an
 * AppCompatTextView label, all passed to the constructor in that order. Nothing connects the
 * spinners to the list here; adapters and listeners are left to the caller.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SpinnerListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final AppCompatSpinner firstSpinner;
    public final AppCompatSpinner secondSpinner;
    public final AppCompatTextView label;

    public SpinnerListBinding(ConstraintLayout root, RecyclerView list, AppCompatSpinner firstSpinner, AppCompatSpinner secondSpinner, AppCompatTextView label) {
        this.root = root;
        this.list = list;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        // getRoot and a() return the root layout rather than any child.
        return this.root;
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }
}
