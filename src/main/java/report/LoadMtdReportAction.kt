package report

import app.api.RetrofitProvider
import com.dalvara.sfa.core.BaseApiResponse
import com.dalvara.sfa.ui.mtd_report.MergeCoGenericObject
import retrofit2.Response

/** Loads the month-to-date report (MtdReportActivity). */
class LoadMtdReportAction() : suspend () -> Response<BaseApiResponse<MergeCoGenericObject>> {
    /** The callers' form: both arguments (a tag and a continuation slot) are not used. */
    constructor(tag: Int, unused: Any?) : this()

    override suspend fun invoke() = RetrofitProvider.getApiService().getMtdReport()
}
