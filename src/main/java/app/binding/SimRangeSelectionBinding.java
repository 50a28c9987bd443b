/*
 * Holds the SIM range selection views as given to the constructor: a list, a clear control and an
 * OK button, with getRoot() returning the ConstraintLayout root. No adapter or layout manager is
 * set here, so recyclerViewSimList shows nothing until a caller supplies both.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one layout, looked up by the screen that inflates it; getRoot() returns the ConstraintLayout root.
 */
public final class SimRangeSelectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView btnClearSelection;
    public final MaterialButton btnOk;
    public final RecyclerView recyclerViewSimList;

    public SimRangeSelectionBinding(ConstraintLayout root, AppCompatTextView btnClearSelection, MaterialButton btnOk, RecyclerView recyclerViewSimList) {
        this.root = root;
        this.btnClearSelection = btnClearSelection;
        this.btnOk = btnOk;
        this.recyclerViewSimList = recyclerViewSimList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
