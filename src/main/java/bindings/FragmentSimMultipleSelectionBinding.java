/*
 * Typed fields for the SIM multiple-selection layout: a clear-selection text, an OK button, the
 * SIM list and the selection-count text, all under a ConstraintLayout root.
 */
package bindings;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one layout, looked up by the screen that inflates it; getRoot() returns the ConstraintLayout root.
 */
public final class FragmentSimMultipleSelectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView btnClearSelection;
    public final MaterialButton btnOk;
    public final RecyclerView recyclerViewSimList;
    public final AppCompatTextView tvSelectionCount;

    /**
     * Stores the views in the order given. The compiler catches a wrong order only where the types
     * differ, so btnClearSelection and tvSelectionCount, both AppCompatTextView, can be swapped
     * unnoticed.
     */
    public FragmentSimMultipleSelectionBinding(ConstraintLayout root, AppCompatTextView btnClearSelection, MaterialButton btnOk, RecyclerView recyclerViewSimList, AppCompatTextView tvSelectionCount) {
        this.root = root;
        this.btnClearSelection = btnClearSelection;
        this.btnOk = btnOk;
        this.recyclerViewSimList = recyclerViewSimList;
        this.tvSelectionCount = tvSelectionCount;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
