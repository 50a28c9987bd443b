/*
 * Holds the dashboard's user live data behind a Kotlin lazy, created on the first getValue and
 * reused afterward.
 */
package com.dalvara.sfa.ui.hq_dashboard;

import com.dalvara.sfa.core.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;


public final class HQDashboardViewModel extends BaseViewModel {

	public final Lazy<MutableLiveData<Object>> userLiveData;

	public HQDashboardViewModel() {
		this.userLiveData = LazyKt.lazy(HQDashboardViewModelFactory.INSTANCE);
	}
}
