package app.elvivik.coroutines

import app.api.RetrofitProvider

import com.dalvara.sfa.model.no_sales_call.NoSaleSaveRequest
import com.dalvara.sfa.model.visit_data.VisitData

suspend fun saveNoSalesReason(reasonCode:String, reasonText:String, remarks:String, visitData: VisitData?) =
run {
    // A null visitData still sends the request, with every visit field null; visitId is converted
    // to its string form.
    val payload = NoSaleSaveRequest(
        reasonCode = reasonCode,
        reasonText = reasonText,
        remarks = remarks,
        visitStatus = visitData?.visitStatus,
        visitedFaceMatch = visitData?.visitedFaceMatch,
        visitId = visitData?.visitId?.toString(),
        visitedLatitude = visitData?.visitedLatitude,
        visitedLongitude = visitData?.visitedLongitude,
        distance = visitData?.distance
    )
    RetrofitProvider.getApiService().saveNoSale(payload)
}
