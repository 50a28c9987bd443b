package com.dalvara.sfa.ui.no_sales_call;

import com.dalvara.sfa.core.BaseViewModel;

import ra.g_2;
import ra.h_2;

public final class ElviVikVM extends BaseViewModel {
    /**
     * Two separate streams: one for loading the reason list, one for the outcome of submitting a
     * reason.
     */
    public final g_2 loadResult = h_2.b(LoadLiveDataFactory.INSTANCE);
    public final g_2 submitResult = h_2.b(SubmitLiveDataFactory.INSTANCE);
}
