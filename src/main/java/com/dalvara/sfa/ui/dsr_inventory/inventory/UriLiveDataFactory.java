/*
 * Builds a new, empty MutableLiveData per call; InventoryViewModel's uriLiveData uses INSTANCE
 * lazily, and getUriLiveData triggers it on first read.
 */
package com.dalvara.sfa.ui.dsr_inventory.inventory;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UriLiveDataFactory extends Lambda implements Function0 {

    public static final UriLiveDataFactory INSTANCE = new UriLiveDataFactory(0);

    public UriLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
