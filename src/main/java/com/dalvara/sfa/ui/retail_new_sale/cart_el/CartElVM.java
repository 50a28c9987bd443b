/*
 * View model with one lazily created MutableLiveData, built by CartElVMLiveDataProvider when it is
 * first read.
 */
package com.dalvara.sfa.ui.retail_new_sale.cart_el;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CartElVM extends BaseViewModel {
    public final Lazy cartElData = LazyKt.lazy(CartElVMLiveDataProvider.INSTANCE);
}
