/*
 * View model holding one Lazy whose MutableLiveData is created on first access by
 * AddToCartVMLiveDataProvider.
 */
package com.dalvara.sfa.ui.retail_new_sale.add_to_cart;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AddToCartVM extends BaseViewModel {
    public final Lazy addToCartData = LazyKt.lazy(AddToCartVMLiveDataProvider.INSTANCE);
}
