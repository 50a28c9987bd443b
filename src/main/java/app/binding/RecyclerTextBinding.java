/*
 * Holds a ConstraintLayout root, a RecyclerView and an AppCompatTextView title, all handed to the
 * constructor; the class only exposes them and returns the root from getRoot and a().
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final AppCompatTextView title;

    public RecyclerTextBinding(ConstraintLayout root, RecyclerView list, AppCompatTextView title) {
        // The fields are final, so each binding stays tied to these three views.
        this.root = root;
        this.list = list;
        this.title = title;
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
