/*
 * Holds the shop screen's views as passed to the constructor: four action rows, a ShopInfoView for
 * details, a ViewPager2 and a TabLayout, with getRoot() returning the ConstraintLayout root.
 * Nothing here links tlShop to pagerMyRoute, so tabs and pages move together only if a caller
 * connects them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.dalvara.sfa.view.custom_view.ShopInfoView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one layout, looked up by the screen that inflates it; getRoot() returns the ConstraintLayout root.
 */
public final class ShopBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The four action rows are LinearLayouts, not buttons, so clicks reach code only through
     * listeners set on them.
     */
    public final LinearLayout btnHistory;
    public final LinearLayout btnNewSale;
    public final LinearLayout btnNoSales;
    public final LinearLayout btnWithdraw;
    public final ShopInfoView layoutShopDetails;
    public final ViewPager2 pagerMyRoute;
    public final TabLayout tlShop;

    public ShopBinding(ConstraintLayout root, LinearLayout btnHistory, LinearLayout btnNewSale, LinearLayout btnNoSales, LinearLayout btnWithdraw, ShopInfoView layoutShopDetails, ViewPager2 pagerMyRoute, TabLayout tlShop) {
        this.root = root;
        this.btnHistory = btnHistory;
        this.btnNewSale = btnNewSale;
        this.btnNoSales = btnNoSales;
        this.btnWithdraw = btnWithdraw;
        this.layoutShopDetails = layoutShopDetails;
        this.pagerMyRoute = pagerMyRoute;
        this.tlShop = tlShop;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
