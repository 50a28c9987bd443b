/*
 * Typed fields for a layout with two text inputs, a search button and a result text under a
 * ConstraintLayout root; the constructor stores the views as given.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one layout, looked up by the screen that inflates it; getRoot() returns the ConstraintLayout root.
 */
public final class OwnRetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText etElNumber;
    public final EditText etRetailerName;
    public final MaterialButton btnSearch;
    public final TextView tvSearchResult;

    /**
     * The caller looks the views up, and nothing here checks them, so a null argument is kept as
     * null in its field.
     */
    public OwnRetailBinding(ConstraintLayout root, EditText etElNumber, EditText etRetailerName, MaterialButton btnSearch, TextView tvSearchResult) {
        this.root = root;
        this.etElNumber = etElNumber;
        this.etRetailerName = etRetailerName;
        this.btnSearch = btnSearch;
        this.tvSearchResult = tvSearchResult;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
