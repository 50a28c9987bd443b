/*
 * Typed fields for the views of the no-sales-call screen: the submit button, the shop details view
 * and the reasons list, stored as they are handed to the constructor.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvara.sfa.view.custom_view.ShopInfoView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_no_sales_call.
 */
public final class NoSalesCallBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnSubmit;
    public final ShopInfoView layoutShopDetails;
    public final RecyclerView rvReasons;

    public NoSalesCallBinding(ConstraintLayout root, MaterialButton btnSubmit, ShopInfoView layoutShopDetails, RecyclerView rvReasons) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.layoutShopDetails = layoutShopDetails;
        this.rvReasons = rvReasons;
    }

    /**
     * Returns ConstraintLayout rather than View, so callers get the root's own type without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
