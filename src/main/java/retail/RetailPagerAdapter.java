/*
 * Feeds a two-page pager for a retail sale: page 0 adds items to a cart and page 1 shows the cart,
 * and both get the same retail data model through their arguments bundle. The cart page is built
 * once in the constructor and returned on every request. Because of that, postVisitData can reach
 * the live cart's items, pin and view model to start the sale.
 */
package retail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.retail.sale.CartFragment;
import app.retail.sale.PerformSaleCoroutine;
import app.zentevik.AddToCartFragment;
import app.util.CoroutineLauncher;

import com.dalvara.sfa.model.visit_data.VisitData;
import com.dalvara.sfa.ui.retail_new_sale.cart.CartVM;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartDataModel;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;

import stock.StockType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class RetailPagerAdapter extends FragmentStateAdapter {

    public final CartFragment cartFragment;
    public final RetailDataModel retailData;

    public RetailPagerAdapter(FragmentManager fm, Lifecycle lifecycle, RetailDataModel retailDataModel) {
        super(fm, lifecycle);
        this.retailData = retailDataModel;
        CartFragment fragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_RETAIL_DATA", retailDataModel);
        fragment.setArguments(bundle);
        // Kept so that createFragment and postVisitData both work on this one instance rather than
        // on a fresh cart.
        this.cartFragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        // Position 0 gets a new add-to-cart fragment on each call, and every other position
        // returns the stored cart fragment.
        if (position == 0) {
            int defaultPosition = AddToCartFragment.DEFAULT_POSITION;
            RetailDataModel retailDataModel = this.retailData;
            Intrinsics.checkNotNullParameter(retailDataModel, "retailDataModel");
            AddToCartFragment addToCartFragment = new AddToCartFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("ARG_RETAIL_DATA", retailDataModel);
            addToCartFragment.setArguments(bundle);
            fragment = addToCartFragment;
        } else {
            fragment = this.cartFragment;
        }
        return fragment;
    }

    /**
     * Does nothing when the cart has no retailer or the retailer has no MSISDN. Otherwise it
     * builds the sale inputs from the cart items and launches the sale in the cart view model's
     * scope, passing along the current value of cartData.
     */
    public final void postVisitData(VisitData visitData) {
        CartFragment cartFragment = this.cartFragment;
        ArrayList arrayList = new ArrayList();
        RetailDataModel retailDataModel = cartFragment.retailer;
        if (retailDataModel != null) {
            String msisdn = retailDataModel.getMsisdn();
            if (msisdn != null) {
                int i = 0;
                for (CartDataModel cartDataModel : (ArrayList<CartDataModel>) cartFragment.cartItems) {
                    // SECTION rows are skipped, an EL row sets the count, and each other row adds
                    // its SIM serials to the list. With EL rows carted at 2.5 and then 4.0, i ends
                    // as 4, the rounded value of the last one; with no EL row it stays 0.
                    if (cartDataModel.getStockType() != StockType.SECTION) {
                        if (cartDataModel.getStockType() == StockType.EL) {
                            i = kotlin.math.MathKt.roundToInt(cartDataModel.getCart());
                        } else {
                            Iterable<CartSimModel> simList = (Iterable) cartDataModel.getSimList();
                            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(simList, 10));
                            Iterator<CartSimModel> it = simList.iterator();
                            while (it.hasNext())
                            {
                                arrayList2.add(((CartSimModel) it.next()).getSimSerial());
                            }
                            arrayList.addAll(arrayList2);
                        }
                    }
                }
                CartVM cartVM = (CartVM) cartFragment.getViewModel();
                String str = cartFragment.pin;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(cartVM), (MutableLiveData) cartVM.cartData.getValue(), new PerformSaleCoroutine(msisdn, i, arrayList, str, visitData, null));
            }
        }
    }
}
