/*
 * Supplies a new, empty MutableLiveData each time it is invoked; InventoryViewModel hands INSTANCE
 * to LazyKt.lazy so sharedLiveData is created on first access.
 */
package com.dalvara.sfa.ui.dsr_inventory.inventory;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedLiveDataFactory extends Lambda implements Function0 {

    public static final SharedLiveDataFactory INSTANCE = new SharedLiveDataFactory(0);

    public SharedLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
