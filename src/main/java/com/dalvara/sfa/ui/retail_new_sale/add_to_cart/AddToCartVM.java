package com.dalvara.sfa.ui.retail_new_sale.add_to_cart;

import com.dalvara.sfa.core.BaseViewModel;

import ra.g_2;
import ra.h_2;

/**
 * addToCartData is built from the provider singleton, whose invoke returns a MutableLiveData.
 */
public final class AddToCartVM extends BaseViewModel {
    public final g_2 addToCartData = h_2.b(AddToCartVMLiveDataProvider.INSTANCE);
}
