package com.dalvara.sfa.ui.retail_new_sale.cart;

import com.dalvara.sfa.core.BaseViewModel;

import ra.g_2;
import ra.h_2;

/**
 * cartData is built from the provider singleton, whose invoke returns a MutableLiveData.
 */
public final class CartVM extends BaseViewModel {
    public final g_2 cartData = h_2.b(CartVMLiveDataProvider.INSTANCE);
}
