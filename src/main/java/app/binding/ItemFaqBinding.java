/*
 * Holds a question text and an answer text on a CardView root, and getRoot returns the card.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_faq.
 */
public final class ItemFaqBinding implements ViewBinding {
    public final CardView root;
    public final AppCompatTextView answer;
    public final AppCompatTextView question;

    /**
     * answer comes before question. Both are AppCompatTextView, so a swapped call compiles and
     * shows them reversed.
     */
    public ItemFaqBinding(CardView root, AppCompatTextView answer, AppCompatTextView question) {
        this.root = root;
        this.answer = answer;
        this.question = question;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
