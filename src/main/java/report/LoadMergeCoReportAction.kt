package report

import app.api.RetrofitProvider
import com.dalvara.sfa.core.BaseApiResponse
import com.dalvara.sfa.model.mtd_report.MergeCoMtdReportData
import retrofit2.Response

/** Loads the merged-brand month-to-date report (MergeCoMtdReportActivity). */
class LoadMergeCoReportAction() : suspend () -> Response<BaseApiResponse<MergeCoMtdReportData>> {
    /** The callers' form: both arguments (a tag and a continuation slot) are not used. */
    constructor(tag: Int, unused: Any?) : this()

    override suspend fun invoke() = RetrofitProvider.getApiService().getConsolidatedMtdReport()
}
