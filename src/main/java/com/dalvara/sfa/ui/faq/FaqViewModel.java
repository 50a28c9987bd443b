/*
 * Holds the FAQ live data behind a Kotlin lazy, so it is created on the first getValue and the
 * same instance is returned afterward.
 */
package com.dalvara.sfa.ui.faq;

import com.dalvara.sfa.core.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;


public final class FaqViewModel extends BaseViewModel {

	public final Lazy<MutableLiveData<Object>> faqsLiveData;

	public FaqViewModel() {
		this.faqsLiveData = LazyKt.lazy(FaqViewModelFactory.INSTANCE);
	}
}
