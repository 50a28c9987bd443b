/*
 * Creates a new empty MutableLiveData on each call; HistoryViewModel's lazy delegate calls it once
 * per view model to build the secondary holder.
 */
package com.dalvara.sfa.ui.sales_history.history;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryLiveDataFactory extends Lambda implements Function0 {
    public static final HistoryLiveDataFactory INSTANCE = new HistoryLiveDataFactory(0);

    public HistoryLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
