/*
 * Returns a new empty MutableLiveData each time invoke runs. GAReportViewModel.reportData uses
 * this INSTANCE as its lazy initializer, so it runs once there.
 */
package com.dalvara.sfa.ui.report.ga_report;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GAReportViewModel$SecondLiveDataFactory extends Lambda implements Function0 {
    public static final GAReportViewModel$SecondLiveDataFactory INSTANCE = new GAReportViewModel$SecondLiveDataFactory(0);

    public GAReportViewModel$SecondLiveDataFactory(int classId) {
        super(classId);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
