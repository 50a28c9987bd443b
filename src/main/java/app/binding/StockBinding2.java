/*
 * Keeps a ConstraintLayout root, a MaterialButton and a StockView given to the constructor; the
 * class only exposes them and returns the root, with no listeners or inflation of its own.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.view.custom_view.stock_view.StockView;

public final class StockBinding2 implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final StockView stockView;

    public StockBinding2(ConstraintLayout root, MaterialButton button, StockView stockView) {
        this.root = root;
        this.button = button;
        this.stockView = stockView;
    }

    @Override
    public final View getRoot() {
        // a() delegates here, so both return this layout.
        return this.root;
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }
}
