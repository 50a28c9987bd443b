package com.dalvara.sfa.ui.dsr_inventory.inventory;

import androidx.lifecycle.MutableLiveData;

import cb.a_2;

import db.l_2;

/**
 * Builds a new, empty MutableLiveData on every invoke call.
 */
public final class SharedLiveDataFactory extends l_2 implements a_2 {

    /**
     * The single instance used for InventoryViewModel.sharedLiveData.
     */
    public static final SharedLiveDataFactory INSTANCE = new SharedLiveDataFactory(0);

    public SharedLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
