/*
 * View model holding one Lazy whose MutableLiveData is built on first access by
 * CartVMLiveDataProvider.
 */
package com.dalvara.sfa.ui.retail_new_sale.cart;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CartVM extends BaseViewModel {
    public final Lazy cartData = LazyKt.lazy(CartVMLiveDataProvider.INSTANCE);
}
