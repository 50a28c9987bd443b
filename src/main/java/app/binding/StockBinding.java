package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvara.sfa.view.custom_view.ShopInfoView;

import com.dalvara.sfa.view.custom_view.EmptyCartButton;
import com.dalvara.sfa.view.custom_view.FullCartButton;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one layout, looked up by the screen that inflates it; getRoot() returns the ConstraintLayout root.
 */
public final class StockBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EmptyCartButton btnEmptyCart;
    public final FullCartButton btnFullCart;
    public final ShopInfoView layoutShopDetails;
    public final RecyclerView rvCart;
    /**
     * The same list as rvCart, under the name the cart observer reads.
     */
    public final RecyclerView recyclerView;

    public StockBinding(ConstraintLayout root, EmptyCartButton btnEmptyCart, FullCartButton btnFullCart, ShopInfoView layoutShopDetails, RecyclerView rvCart) {
        this.root = root;
        this.btnEmptyCart = btnEmptyCart;
        this.btnFullCart = btnFullCart;
        this.layoutShopDetails = layoutShopDetails;
        this.rvCart = rvCart;
        this.recyclerView = rvCart;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
