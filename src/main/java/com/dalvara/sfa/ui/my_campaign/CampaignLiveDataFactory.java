/*
 * Creates a new, empty MutableLiveData each time it is invoked; the shared INSTANCE is passed to
 * LazyKt.lazy, so each view model builds its holder on first access.
 */
package com.dalvara.sfa.ui.my_campaign;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class CampaignLiveDataFactory extends Lambda implements Function0 {
    public static final CampaignLiveDataFactory INSTANCE = new CampaignLiveDataFactory(0);

    public CampaignLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
