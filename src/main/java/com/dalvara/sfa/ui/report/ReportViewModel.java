/*
 * Declares a view model with no fields, so the report screen keeps no state here.
 */
package com.dalvara.sfa.ui.report;

import com.dalvara.sfa.core.BaseViewModel;

public final class ReportViewModel extends BaseViewModel {
}
