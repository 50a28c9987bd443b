package com.dalvara.sfa.ui.hq_dashboard;

import com.dalvara.sfa.core.BaseViewModel;

import ra.g_2;
import ra.h_2;

public final class HQDashboardViewModel extends BaseViewModel {

	/**
	 * Live data observed by the dashboard through its screen-state observer. It is created via
	 * HQDashboardViewModelFactory.
	 */
	public final g_2 userLiveData;

	public HQDashboardViewModel() {
		this.userLiveData = h_2.b(HQDashboardViewModelFactory.INSTANCE);
	}
}
