package com.dalvara.sfa.ui.faq;

import androidx.lifecycle.MutableLiveData;

import cb.a_2;

import db.l_2;

public final class FaqViewModelFactory extends l_2 implements a_2 {

	public static final FaqViewModelFactory INSTANCE;

	static {
		// Zero matches invoke, which takes no arguments.
		INSTANCE = new FaqViewModelFactory(0);
	}

	public FaqViewModelFactory(int arity) {
		super(arity);
	}

	/**
	 * Every call returns a new, empty MutableLiveData, so a caller that needs one shared instance
	 * must keep the result.
	 */
	@Override
	public final Object invoke() {
		return new MutableLiveData();
	}
}
