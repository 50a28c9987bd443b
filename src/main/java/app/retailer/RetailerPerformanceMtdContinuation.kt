package app.retailer

import app.api.RetrofitProvider
import com.dalvara.sfa.application.AppManager
import retrofit2.Response

suspend fun loadPerformanceMtd(retailerId: String): Response<*> {
    // Every user type other than DSR gets the market-visit performance endpoint.
    return if (AppManager.getInstance().session.userType != "DSR") {
        RetrofitProvider.getApiService().getWelneNixRetailerPerformanceMtd(retailerId)
    } else {
        RetrofitProvider.getApiService().getRetailerPerformanceMtd(retailerId)
    }
}
