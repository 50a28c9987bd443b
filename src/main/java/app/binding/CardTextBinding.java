/*
 * Wraps a CardView root with two AppCompatTextViews supplied by the caller; getRoot and a() return
 * the card itself.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardTextBinding implements androidx.viewbinding.ViewBinding {
    public final CardView root;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;

    public CardTextBinding(CardView cardView, AppCompatTextView titleTextView, AppCompatTextView valueTextView, int variant) {
        this.root = cardView;
        this.titleView = titleTextView;
        this.valueView = valueTextView;
    }

    @Override
    public final View getRoot() {
        // Returns the CardView unchanged, with no variant check, unlike the bindings here that
        // share one class across several layouts.
        return this.root;
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }
}
