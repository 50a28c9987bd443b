/*
 * Pairs a ConstraintLayout root with a RecyclerView, both supplied to the constructor and exposed
 * as final fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PlainListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;

    public PlainListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.list = recyclerView;
    }

    @Override
    public final View getRoot() {
        // Returns the layout field; the RecyclerView is reached only through list.
        return this.root;
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }
}
