/*
 * Holds two lazily created live data holders, one for loading reasons and one for submit results.
 */
package com.dalvara.sfa.ui.no_sales_call;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ElviVikVM extends BaseViewModel {
    public final Lazy loadResult = LazyKt.lazy(LoadLiveDataFactory.INSTANCE);
    public final Lazy submitResult = LazyKt.lazy(SubmitLiveDataFactory.INSTANCE);
}
