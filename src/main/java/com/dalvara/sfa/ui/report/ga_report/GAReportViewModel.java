/*
 * Both fields start as separate lazy MutableLiveData. reportData uses the Second factory and
 * reportStatus the First, which changes nothing, since both return empty instances.
 */
package com.dalvara.sfa.ui.report.ga_report;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GAReportViewModel extends BaseViewModel {
    public final Lazy reportData = LazyKt.lazy(GAReportViewModel$SecondLiveDataFactory.INSTANCE);
    public final Lazy reportStatus = LazyKt.lazy(GAReportViewModel$FirstLiveDataFactory.INSTANCE);
}
