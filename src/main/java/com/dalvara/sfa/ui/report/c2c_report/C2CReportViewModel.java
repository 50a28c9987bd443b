/*
 * An empty view model that adds no fields or methods to BaseViewModel.
 */
package com.dalvara.sfa.ui.report.c2c_report;

import com.dalvara.sfa.core.BaseViewModel;

public final class C2CReportViewModel extends BaseViewModel {
}
