/*
 * Binds an inventory layout under a ConstraintLayout root. It holds a download button, a clDate
 * ConstraintLayout, start-date text, an end-date clear button, a StockView and the
 * tvYetTobeAcknowledge text. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dalvara.sfa.view.custom_view.stock_view.StockView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_inventory; root is the layout's root view.
 */
public final class InventoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnDownload;
    public final AppCompatTextView btnEndDateClear;
    public final ConstraintLayout clDate;
    public final StockView stockView;
    public final AppCompatTextView tvStartDate;
    public final AppCompatTextView tvYetTobeAcknowledge;

    /**
     * Parameters follow field order. root and clDate share a type, as do the three
     * AppCompatTextView parameters, so a swap among either set compiles and binds the wrong view.
     */
    public InventoryBinding(ConstraintLayout root, MaterialButton btnDownload, AppCompatTextView btnEndDateClear, ConstraintLayout clDate, StockView stockView, AppCompatTextView tvStartDate, AppCompatTextView tvYetTobeAcknowledge) {
        this.root = root;
        this.btnDownload = btnDownload;
        this.btnEndDateClear = btnEndDateClear;
        this.clDate = clDate;
        this.stockView = stockView;
        this.tvStartDate = tvStartDate;
        this.tvYetTobeAcknowledge = tvYetTobeAcknowledge;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
