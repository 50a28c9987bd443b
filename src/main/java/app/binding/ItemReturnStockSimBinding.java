/*
 * Binds one returned-SIM card: the clReturnStockItem ConstraintLayout and four AppCompatTextViews
 * for MSISDN, SIM, date and price, on a CardView root that getRoot returns.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_return_stock_sim; root is the layout's root view.
 */
public final class ItemReturnStockSimBinding implements ViewBinding {
    public final CardView root;
    public final ConstraintLayout clReturnStockItem;
    public final AppCompatTextView tvReturnMSISDN;
    public final AppCompatTextView tvReturnSim;
    public final AppCompatTextView tvReturnSimDate;
    public final AppCompatTextView tvReturnSimPrice;

    /**
     * The four text parameters come in MSISDN, SIM, date, price order and share one type. A swap
     * compiles and shows one value under another's label, so order must match the fields.
     */
    public ItemReturnStockSimBinding(CardView root, ConstraintLayout clReturnStockItem, AppCompatTextView tvReturnMSISDN, AppCompatTextView tvReturnSim, AppCompatTextView tvReturnSimDate, AppCompatTextView tvReturnSimPrice) {
        this.root = root;
        this.clReturnStockItem = clReturnStockItem;
        this.tvReturnMSISDN = tvReturnMSISDN;
        this.tvReturnSim = tvReturnSim;
        this.tvReturnSimDate = tvReturnSimDate;
        this.tvReturnSimPrice = tvReturnSimPrice;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
