/*
 * Binds one transaction history card on a CardView root. It holds amount, category, date, EL
 * number, status and time texts, plus two Guidelines. getRoot returns the card.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_transaction_history; root is the layout's root view.
 */
public final class ItemTransactionHistoryBinding implements ViewBinding {
    public final CardView root;
    /**
     * Guidelines are zero-size constraint anchors. Moving one, for example through
     * setGuidelinePercent, shifts every view constrained to it.
     */
    public final Guideline guidelineHistoryLeft;
    public final Guideline guidelineHistoryRight;
    public final AppCompatTextView tvAmount;
    public final AppCompatTextView tvCategory;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvElNumber;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvTime;

    /**
     * The constructor takes nine views. Six share AppCompatTextView and both guidelines share
     * Guideline, so argument order alone maps each one to its field.
     */
    public ItemTransactionHistoryBinding(CardView root, Guideline guidelineHistoryLeft, Guideline guidelineHistoryRight, AppCompatTextView tvAmount, AppCompatTextView tvCategory, AppCompatTextView tvDate, AppCompatTextView tvElNumber, AppCompatTextView tvStatus, AppCompatTextView tvTime) {
        this.root = root;
        this.guidelineHistoryLeft = guidelineHistoryLeft;
        this.guidelineHistoryRight = guidelineHistoryRight;
        this.tvAmount = tvAmount;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvElNumber = tvElNumber;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
