package com.dalvara.sfa.ui.dsr_inventory.inventory.details;

import androidx.lifecycle.MutableLiveData;

import cb.a_2;

import db.l_2;

/**
 * Builds a new, empty MutableLiveData on every invoke call.
 */
public final class DetailsLiveDataFactory extends l_2 implements a_2 {

    /**
     * The single instance used for InventoryDetailsViewModel.detailsLiveData.
     */
    public static final DetailsLiveDataFactory INSTANCE = new DetailsLiveDataFactory(0);

    public DetailsLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
