package com.dalvara.sfa.ui.retail_new_sale.cart_el;

import com.dalvara.sfa.core.BaseViewModel;

import ra.g_2;
import ra.h_2;

/**
 * cartElData is built from the provider singleton. CartElActivity casts its value to
 * MutableLiveData for both loading and observing.
 */
public final class CartElVM extends BaseViewModel {
    public final g_2 cartElData = h_2.b(CartElVMLiveDataProvider.INSTANCE);
}
