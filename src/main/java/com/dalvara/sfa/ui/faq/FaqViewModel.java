package com.dalvara.sfa.ui.faq;

import com.dalvara.sfa.core.BaseViewModel;

import ra.g_2;
import ra.h_2;

public final class FaqViewModel extends BaseViewModel {

	/**
	 * Its value is a MutableLiveData made by FaqViewModelFactory. initData fetches into it and
	 * initViews observes it.
	 */
	public final g_2 faqsLiveData;

	public FaqViewModel() {
		this.faqsLiveData = h_2.b(FaqViewModelFactory.INSTANCE);
	}
}
