/*
 * Supplies the zero-argument factory that OthersViewModel passes to LazyKt.lazy, so that view
 * model's LiveData is created on first access.
 */
package com.dalvara.sfa.ui.dashboard.others;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class LiveDataInitializer extends Lambda implements Function0 {
    public static final LiveDataInitializer INSTANCE = new LiveDataInitializer(0);

    public LiveDataInitializer(int arity) {
        super(arity);
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Each call yields a distinct MutableLiveData with no value set.
        return new MutableLiveData<>();
    }

}
