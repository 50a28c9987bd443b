/*
 * Creates a new, empty MutableLiveData per invoke; its shared zero-arity INSTANCE is the Lazy
 * initializer of WelneNixPlansViewModel.geoLiveData, so the holder exists only after first access.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ParentGeoLiveDataFactory extends Lambda implements Function0 {
    public static final ParentGeoLiveDataFactory INSTANCE = new ParentGeoLiveDataFactory(0);

    public ParentGeoLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
