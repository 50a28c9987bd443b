package com.dalvara.sfa.ui.retail_new_sale.cart_sim;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * View model for the cart SIM screen; holds only the observed live data.
 */
public final class CartSimVM extends BaseViewModel {
    // Lazily created live data that the screen observes.
    public final Lazy simsLiveData = LazyKt.lazy(MutableLiveDataFactory.INSTANCE);
}
