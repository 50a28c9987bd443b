/*
 * Typed fields for the new-sale layout: a ViewPager2, plus the btn and tv text views for
 * add-to-cart and cart, all under a ConstraintLayout root and stored as handed to the constructor.
 */
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one layout, looked up by the screen that inflates it; getRoot() returns the ConstraintLayout root.
 */
public final class RetailNewSaleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnAddToCart;
    public final TextView btnCart;
    public final ViewPager2 pagerNewSale;
    public final TextView tvAddToCart;
    public final TextView tvCart;

    public RetailNewSaleBinding(ConstraintLayout root, TextView btnAddToCart, TextView btnCart, ViewPager2 pagerNewSale, TextView tvAddToCart, TextView tvCart) {
        this.root = root;
        this.btnAddToCart = btnAddToCart;
        this.btnCart = btnCart;
        this.pagerNewSale = pagerNewSale;
        this.tvAddToCart = tvAddToCart;
        this.tvCart = tvCart;
    }

    /**
     * getRoot widens the root to View, so callers that need the ConstraintLayout read the root
     * field instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
