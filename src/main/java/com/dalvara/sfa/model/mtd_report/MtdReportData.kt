package com.dalvara.sfa.model.mtd_report

import com.dalvara.sfa.ui.mtd_report.MergeCoGenericObject

// The month-to-date report of one brand has the same figures as each brand of the consolidated one.
typealias MtdReportData = MergeCoGenericObject
