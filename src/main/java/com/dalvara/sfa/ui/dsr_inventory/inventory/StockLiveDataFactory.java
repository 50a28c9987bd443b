package com.dalvara.sfa.ui.dsr_inventory.inventory;

import androidx.lifecycle.MutableLiveData;

import cb.a_2;

import db.l_2;

/**
 * Builds a new, empty MutableLiveData on every invoke call.
 */
public final class StockLiveDataFactory extends l_2 implements a_2 {

    /**
     * The single instance used for InventoryViewModel.stockLiveData.
     */
    public static final StockLiveDataFactory INSTANCE = new StockLiveDataFactory(0);

    public StockLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
