/*
 * Supplies the no-argument initializer behind OwnFFDashboardViewModel.dashboardData. The lazy
 * calls invoke on the shared INSTANCE once and keeps the empty MutableLiveData it returns.
 */
package com.dalvara.sfa.ui.own_ff_dashboard;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnFFDashboardViewModel$LiveDataFactory extends Lambda implements Function0 {
    public static final OwnFFDashboardViewModel$LiveDataFactory INSTANCE = new OwnFFDashboardViewModel$LiveDataFactory(0);

    public OwnFFDashboardViewModel$LiveDataFactory(int classId) {
        super(classId);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
