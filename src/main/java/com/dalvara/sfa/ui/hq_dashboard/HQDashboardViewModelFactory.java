/*
 * A single shared zero-argument Kotlin function returning a new empty MutableLiveData;
 * HQDashboardViewModel passes it to lazy, which calls it once per view model.
 */
package com.dalvara.sfa.ui.hq_dashboard;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class HQDashboardViewModelFactory extends Lambda implements Function0 {

	public static final HQDashboardViewModelFactory INSTANCE;

	static {
		INSTANCE = new HQDashboardViewModelFactory(0);
	}

	public HQDashboardViewModelFactory(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke() {
		return new MutableLiveData();
	}
}
