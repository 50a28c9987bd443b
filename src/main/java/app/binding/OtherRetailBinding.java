package app.binding;

import android.view.View;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one layout, looked up by the screen that inflates it; getRoot() returns the ConstraintLayout root.
 */
public final class OtherRetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText etLand;
    public final EditText etShop;
    public final MaterialButton searchBtn;

    public OtherRetailBinding(ConstraintLayout root, EditText etLand, EditText etShop, MaterialButton searchBtn) {
        this.root = root;
        this.etLand = etLand;
        this.etShop = etShop;
        this.searchBtn = searchBtn;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
