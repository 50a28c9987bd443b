/*
 * Holds one reference to each view of a card layout: the CardView root and five AppCompatTextViews
 * for cart, cart action, item, stock and suggestion text. The constructor stores them once, and
 * getRoot hands the card back to whoever attaches it.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one layout, looked up by the screen that inflates it; getRoot() returns the CardView root.
 */
public final class CartItemBinding implements ViewBinding {
    public final CardView root;
    public final AppCompatTextView tvCart;
    public final AppCompatTextView tvCartAction;
    public final AppCompatTextView tvItem;
    public final AppCompatTextView tvStock;
    public final AppCompatTextView tvSuggestion;

    /**
     * Arguments are stored exactly as given, with no null check. The five text parameters share
     * one type, so only argument order decides which field each lands in.
     */
    public CartItemBinding(CardView root, AppCompatTextView tvCart, AppCompatTextView tvCartAction, AppCompatTextView tvItem, AppCompatTextView tvStock, AppCompatTextView tvSuggestion) {
        this.root = root;
        this.tvCart = tvCart;
        this.tvCartAction = tvCartAction;
        this.tvItem = tvItem;
        this.tvStock = tvStock;
        this.tvSuggestion = tvSuggestion;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
