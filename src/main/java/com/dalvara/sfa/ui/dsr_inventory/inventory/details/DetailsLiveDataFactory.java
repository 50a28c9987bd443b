/*
 * Creates an empty MutableLiveData on each call; InventoryDetailsViewModel passes INSTANCE to
 * LazyKt.lazy so detailsLiveData is built on first use.
 */
package com.dalvara.sfa.ui.dsr_inventory.inventory.details;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailsLiveDataFactory extends Lambda implements Function0 {

    public static final DetailsLiveDataFactory INSTANCE = new DetailsLiveDataFactory(0);

    public DetailsLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
