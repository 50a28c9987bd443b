/*
 * A single shared zero-argument Kotlin function whose invoke returns a new empty MutableLiveData;
 * FaqViewModel hands it to lazy, which calls it once per view model.
 */
package com.dalvara.sfa.ui.faq;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class FaqViewModelFactory extends Lambda implements Function0 {

	public static final FaqViewModelFactory INSTANCE;

	static {
		INSTANCE = new FaqViewModelFactory(0);
	}

	public FaqViewModelFactory(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke() {
		return new MutableLiveData();
	}
}
