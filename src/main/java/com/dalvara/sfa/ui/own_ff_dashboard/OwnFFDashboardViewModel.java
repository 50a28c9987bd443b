/*
 * Exposes one lazily created MutableLiveData, built on the first getValue() call, such as the one
 * in initViews.
 */
package com.dalvara.sfa.ui.own_ff_dashboard;

import com.dalvara.sfa.core.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class OwnFFDashboardViewModel extends BaseViewModel {
    public final Lazy dashboardData = LazyKt.lazy(OwnFFDashboardViewModel$LiveDataFactory.INSTANCE);
}
