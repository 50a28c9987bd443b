package com.dalvara.sfa.ui.hq_dashboard;

import androidx.lifecycle.MutableLiveData;

import cb.a_2;

import db.l_2;

public final class HQDashboardViewModelFactory extends l_2 implements a_2 {

	public static final HQDashboardViewModelFactory INSTANCE;

	static {
		INSTANCE = new HQDashboardViewModelFactory(0);
	}

	public HQDashboardViewModelFactory(int arity) {
		super(arity);
	}

	/**
	 * Returns a new, empty MutableLiveData on each call, so the caller must hold on to the
	 * instance.
	 */
	@Override
	public final Object invoke() {
		return new MutableLiveData();
	}
}
