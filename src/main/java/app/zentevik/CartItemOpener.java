/*
 * Function reference bound to an AddToCartFragment and called with a row position. invoke reads
 * that row from the fragment's cartItems and opens CartElActivity for EL stock, or CartSimActivity
 * for any other type, for result with request code 4. The Bundle holds the cart item, the shop
 * data and the position.
 */
package app.zentevik;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartDataModel;
import com.dalvara.sfa.ui.retail_new_sale.cart_el.CartElActivity;
import com.dalvara.sfa.ui.retail_new_sale.cart_sim.CartSimActivity;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import stock.StockType;

import app.util.Navigator;

public final class CartItemOpener extends FunctionReferenceImpl implements Function1 {
    public CartItemOpener(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // cb.l_2
    public final Object invoke(Object argument) {
        // The position must be a valid index into cartItems, otherwise get throws
        // IndexOutOfBoundsException.
        int position = ((Number) argument).intValue();
        AddToCartFragment addToCartFragment = (AddToCartFragment) this.receiver;
        CartDataModel cartDataModel = (CartDataModel) addToCartFragment.cartItems.get(position);
        boolean isEl = cartDataModel.getStockType() == StockType.EL;
        Bundle bundle = new Bundle();
        if (isEl) {
            bundle.putParcelable("CART_DATA", cartDataModel);
            // shopData may be null when the fragment received no shop; the Bundle stores null as
            // is.
            bundle.putParcelable("SHOP_DATA", addToCartFragment.shopData);
            bundle.putInt("POSITION", position);
            Navigator.openForResult(addToCartFragment.requireActivity(), CartElActivity.class, bundle, 4);
        } else {
            bundle.putParcelable("CART_DATA", cartDataModel);
            bundle.putParcelable("SHOP_DATA", addToCartFragment.shopData);
            bundle.putInt("POSITION", position);
            Navigator.openForResult(addToCartFragment.requireActivity(), CartSimActivity.class, bundle, 4);
        }
        // Returns Unit because the reference is typed as a Function1.
        return Unit.INSTANCE;
    }
}
