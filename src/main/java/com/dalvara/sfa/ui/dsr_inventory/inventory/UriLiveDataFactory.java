package com.dalvara.sfa.ui.dsr_inventory.inventory;

import androidx.lifecycle.MutableLiveData;

import cb.a_2;

import db.l_2;

/**
 * Builds a new, empty MutableLiveData on every invoke call.
 */
public final class UriLiveDataFactory extends l_2 implements a_2 {

    /**
     * The single instance used for InventoryViewModel.uriLiveData.
     */
    public static final UriLiveDataFactory INSTANCE = new UriLiveDataFactory(0);

    public UriLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
