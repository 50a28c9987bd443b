/*
 * Returns a new empty MutableLiveData each time invoke runs. GAReportViewModel.reportStatus uses
 * this INSTANCE as its lazy initializer, so it runs once there.
 */
package com.dalvara.sfa.ui.report.ga_report;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GAReportViewModel$FirstLiveDataFactory extends Lambda implements Function0 {
    public static final GAReportViewModel$FirstLiveDataFactory INSTANCE = new GAReportViewModel$FirstLiveDataFactory(0);

    public GAReportViewModel$FirstLiveDataFactory(int classId) {
        super(classId);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
