/*
 * Holds the views of one row awaiting acknowledgement as final fields that the constructor sets
 * once. Nothing here inflates the layout or looks views up, so whoever builds the row must pass
 * every view already found. getRoot hands back the root given at construction. Adapters reach the
 * checkbox, submit button, stock view and text views directly through these fields.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dalvara.sfa.view.custom_view.stock_view.StockView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of item_inventory_yet_to_acknowledge; root is the layout's root view.
 */
public final class ItemInventoryYetToAcknowledgeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnSubmit;
    public final AppCompatCheckBox cbAcknowledge;
    public final StockView stockView;
    public final AppCompatTextView tvContactNo;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvReceivedFrom;
    public final AppCompatTextView tvReceivedTo;
    public final AppCompatTextView tvTime;

    /**
     * Each argument is stored as passed, with no null check, so a missing view only shows up
     * later, when its field is used.
     */
    public ItemInventoryYetToAcknowledgeBinding(ConstraintLayout root, MaterialButton btnSubmit, AppCompatCheckBox cbAcknowledge, StockView stockView, AppCompatTextView tvContactNo, AppCompatTextView tvDate, AppCompatTextView tvReceivedFrom, AppCompatTextView tvReceivedTo, AppCompatTextView tvTime) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.cbAcknowledge = cbAcknowledge;
        this.stockView = stockView;
        this.tvContactNo = tvContactNo;
        this.tvDate = tvDate;
        this.tvReceivedFrom = tvReceivedFrom;
        this.tvReceivedTo = tvReceivedTo;
        this.tvTime = tvTime;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
