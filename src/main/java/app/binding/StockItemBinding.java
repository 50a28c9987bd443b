/*
 * Holds the four text views of one stock row plus an int variant, all fixed at construction, with
 * getRoot() returning the CardView.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_stock (one stock row); variant records which caller built it (0: the stock list).
 */
public final class StockItemBinding implements ViewBinding {
    public final CardView root;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvQuantity;
    public final AppCompatTextView tvTotal;
    public final AppCompatTextView tvUnitPrice;
    /**
     * variant is stored as given and is not checked or read inside this class. Only 0 has a stated
     * meaning, so any other value means whatever the reading code decides.
     */
    public final int variant;

    public StockItemBinding(CardView root, AppCompatTextView tvName, AppCompatTextView tvQuantity, AppCompatTextView tvTotal, AppCompatTextView tvUnitPrice, int variant) {
        this.root = root;
        this.tvName = tvName;
        this.tvQuantity = tvQuantity;
        this.tvTotal = tvTotal;
        this.tvUnitPrice = tvUnitPrice;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
