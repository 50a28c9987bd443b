package app.elvivik.coroutines

import app.api.RetrofitProvider

import com.dalvara.sfa.model.no_sales_call.NoSaleSaveRequest
import com.dalvara.sfa.model.visit_data.VisitData

suspend fun saveNoSalesReason(reasonCode:String, reasonText:String, remarks:String, visitData: VisitData?) =
run {
    // A null visitData still sends the request, with every visit field null; visitId is converted
    // to its string form.
    val payload = NoSaleSaveRequest(
        retailerElNumber = reasonCode,
        reason = reasonText,
        details = remarks,
        visitStatus = visitData?.visitStatus,
        visitedFacematch = visitData?.visitedFaceMatch,
        visitId = visitData?.visitId?.toString(),
        visitedLatitude = visitData?.visitedLatitude,
        visitedLongitude = visitData?.visitedLongitude,
        distance = visitData?.distance
    )
    RetrofitProvider.getApiService().saveNoSale(payload)
}

/** The save as a block for CoroutineLauncher: retailer msisdn, reason name, detail text, visit. */
class SaveNoSalesReasonCoroutine(
    private val msisdn: String,
    private val reason: String,
    private val details: String,
    private val visitData: VisitData?,
) : suspend () -> Any? {
    /** The callers' form: the last argument (a continuation slot) is not used. */
    constructor(msisdn: String, reason: String, details: String, visitData: VisitData?, unused: Any?) :
        this(msisdn, reason, details, visitData)

    override suspend fun invoke(): Any? = saveNoSalesReason(msisdn, reason, details, visitData)
}
