/*
 * Holds the views of one withdraw list row: a card as root, an inner layout, and four text labels
 * for number, price, sales date and SIM. The constructor stores each view exactly as passed.
 * getRoot returns the card, so the row's outer view is the card itself.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_withdraw; root is the layout's root view.
 */
public final class WithdrawItemBinding implements ViewBinding {
    /**
     * root is the outer CardView, while layoutWithdrawItem is a separate field for the
     * ConstraintLayout inside it.
     */
    public final CardView root;
    public final ConstraintLayout layoutWithdrawItem;
    public final AppCompatTextView tvMsisdn;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvSalesDate;
    public final AppCompatTextView tvSim;

    public WithdrawItemBinding(CardView root, ConstraintLayout layoutWithdrawItem, AppCompatTextView tvMsisdn, AppCompatTextView tvPrice, AppCompatTextView tvSalesDate, AppCompatTextView tvSim) {
        this.root = root;
        this.layoutWithdrawItem = layoutWithdrawItem;
        this.tvMsisdn = tvMsisdn;
        this.tvPrice = tvPrice;
        this.tvSalesDate = tvSalesDate;
        this.tvSim = tvSim;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
