package com.dalvara.sfa.ui.retail_new_sale.cart_sim;

import com.dalvara.sfa.core.BaseViewModel;

import lazy.LazyFactory;
import lazy.LazyValue;

/**
 * View model for the cart SIM screen; holds only the observed live data.
 */
public final class CartSimVM extends BaseViewModel {
    // Lazily created live data that the screen observes.
    public final LazyValue simsLiveData = LazyFactory.create(MutableLiveDataFactory.INSTANCE);
}
