/*
 * Declares the Retrofit endpoints the app calls: sign-in and password flows, the DSR's own stock
 * and its sales, returns and withdrawals, retailer histories, routes, market-visit planning and
 * surveys, reports, and image uploads. Retrofit builds the implementation from the annotations, so
 * each method's HTTP verb, path, query names and part names are the whole wire contract. Results
 * come in two shapes: most wrap their payload in BaseApiResponse, others return a response model
 * directly, so callers unwrap each endpoint differently. Query and part arguments are nullable,
 * and Retrofit leaves out any null query value or part.
 */
package api;

import com.dalvara.sfa.core.BaseApiResponse;
import com.dalvara.sfa.model.aacknowledgement.AcknowledgementResponse;
import com.dalvara.sfa.model.attendance.AttendanceRequest;
import com.dalvara.sfa.model.attendance.AttendanceResponse;
import com.dalvara.sfa.model.campaign.CampaignsDataModel;
import com.dalvara.sfa.model.check_balance.CheckBalanceResponse;
import com.dalvara.sfa.model.common.StatusResponse;
import com.dalvara.sfa.model.dh_routes.DHRoutesResponse;
import com.dalvara.sfa.model.dsr_incentive.DsrIncentiveResponse;
import com.dalvara.sfa.model.dsr_inventory.AckSubmitDataModel;
import com.dalvara.sfa.model.dsr_inventory.AcknowledgeCountDataModel;
import com.dalvara.sfa.model.dsr_inventory.InventoryDataModel;
import com.dalvara.sfa.model.dsr_inventory.InventoryDetailsDataModel;
import com.dalvara.sfa.model.faq.FaqResponse;
import com.dalvara.sfa.model.ga_report.MonthlyGaReportData;
import com.dalvara.sfa.model.ga_report.TodayGaReportData;
import com.dalvara.sfa.model.latest_version.LatestVersionData;
import com.dalvara.sfa.model.login.DsrLoginRequest;
import com.dalvara.sfa.model.login.LoginResponse;
import com.dalvara.sfa.model.logout.LogoutResponse;
import com.dalvara.sfa.model.market_visit_create.WelneNixPlanCreateRequest;
import com.dalvara.sfa.model.market_visit_create.WelneNixPlanCreateResponse;
import com.dalvara.sfa.model.market_visit_plans.WelneNixByDateResponse;
import com.dalvara.sfa.model.market_visit_plans.WelneNixDHResponse;
import com.dalvara.sfa.model.market_visit_plans.WelneNixGeoResponse;
import com.dalvara.sfa.model.market_visit_survey.SurveyQuestionsResponse;
import com.dalvara.sfa.model.market_visit_survey.SurveySubmitResponse;
import com.dalvara.sfa.model.market_visit_unplanned.RetailerExistenceData;
import com.dalvara.sfa.model.mtd_report.MergeCoMtdReportData;
import com.dalvara.sfa.model.mtd_report.MtdReportData;
import com.dalvara.sfa.model.my_visit_plans.CancelMyVisitPlansRequest;
import com.dalvara.sfa.model.my_visit_plans.CancelMyVisitPlansResponse;
import com.dalvara.sfa.model.my_visit_plans.MyVisitPlansDataResponse;
import com.dalvara.sfa.model.my_visit_plans.RetailerListResponse;
import com.dalvara.sfa.model.new_sale.NewSaleRequest;
import com.dalvara.sfa.model.new_sale.NewSaleStockResponse;
import com.dalvara.sfa.model.new_sale.StockTransactionResponse;
import com.dalvara.sfa.model.no_sales_call.NoSaleSaveRequest;
import com.dalvara.sfa.model.no_sales_call.NoSaleSaveResponse;
import com.dalvara.sfa.model.no_sales_call.NoSalesHistoryResponse;
import com.dalvara.sfa.model.no_sales_call.NoSalesReasonListResponse;
import com.dalvara.sfa.model.otp.ForgetPasswordOtpRequest;
import com.dalvara.sfa.model.otp.OtpLoginRequest;
import com.dalvara.sfa.model.otp.OtpResponse;
import com.dalvara.sfa.model.otp.SetNewPasswordRequest;
import com.dalvara.sfa.model.own_ff_login.OwnFFLoginRequest;
import com.dalvara.sfa.model.own_ff_login.OwnFFLoginResponse;
import com.dalvara.sfa.model.own_ff_login_otp.OwnFFLoginOtpRequest;
import com.dalvara.sfa.model.own_ff_login_otp.OwnFFLoginOtpResponse;
import com.dalvara.sfa.model.own_ff_market_visit.OwnFFWelneNixHierarchyResponse;
import com.dalvara.sfa.model.own_ff_reset_password.OwnFFResetPasswordRequest;
import com.dalvara.sfa.model.own_ff_reset_password.OwnFFResetPasswordResponse;
import com.dalvara.sfa.model.own_ff_reset_password_otp.OwnFFResetPasswordOtpRequest;
import com.dalvara.sfa.model.own_ff_reset_password_otp.OwnFFResetPasswordOtpResponse;
import com.dalvara.sfa.model.performance.TodayPerformanceReport;
import com.dalvara.sfa.model.retailer_history.RetailerHistorySummary;
import com.dalvara.sfa.model.retailer_info.RetailerInfo;
import com.dalvara.sfa.model.retailer_inventory.RetailerInventoryResponse;
import com.dalvara.sfa.model.retailer_inventory_summary.RetailerInventorySummary;
import com.dalvara.sfa.model.retailer_performance.RetailerPerformanceData;
import com.dalvara.sfa.model.route_list.RouteListResponse;
import com.dalvara.sfa.model.sim_stock.SimStockResponse;
import com.dalvara.sfa.model.stockReturn.ReturnStockToDSRRequest;
import com.dalvara.sfa.model.stockReturn.ReturnStockToDSRResponse;
import com.dalvara.sfa.model.transaction_history.TransactionHistoryRequest;
import com.dalvara.sfa.model.transaction_history.TransactionHistoryResponse;
import com.dalvara.sfa.model.user_info.UserInfo;
import com.dalvara.sfa.model.withdraw_from_retail.WithdrawFromRetailRequest;
import com.dalvara.sfa.ui.profile.ProfileDataModel;
import com.dalvara.sfa.ui.profile.ProfileImageResponse;
import com.dalvara.sfa.ui.stock_return.ReturnStockDataModel;


import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;


import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Every method here is a Kotlin suspend function; Java sees it with a Continuation as the last
 * parameter and an Object return that is either the result or the coroutine suspension marker. Paths have no leading slash, so
 * they resolve under the base URL's path; adding a slash would resolve them from the host root and
 * drop that path. A Response return does not throw on a non-2xx status, so callers must check
 * isSuccessful before reading the body, which is null on failure.
 */
interface ApiService {

    @GET("api/v1/profile")
    suspend fun getProfile(): Response<BaseApiResponse<ProfileDataModel>>

    /**
     * User info and the full profile come from separate endpoints with separate models, so a
     * screen that needs both makes two calls.
     */
    @GET("api/v1/profile/user-info")
    suspend fun getUserInfo(): Response<BaseApiResponse<UserInfo>>

    /**
     * A DELETE with no parameters and no body; its result is LogoutResponse directly, not wrapped
     * in BaseApiResponse.
     */
    @DELETE("api/v1/profile/logout")
    suspend fun logout(): Response<LogoutResponse>

    @Multipart
    @POST("api/v1/profile/save-profile-image")
    suspend fun uploadProfileImage(@Part profileImage: MultipartBody.Part?): Response<ProfileImageResponse>

    @POST("api/v1/session/create")
    suspend fun loginDsr(@Body request: DsrLoginRequest?): Response<BaseApiResponse<LoginResponse>>

    /**
     * Returns the same LoginResponse model as loginDsr and setNewPassword, so one handler can
     * store the result of any of the three.
     */
    @POST("api/v1/session/employee/create")
    suspend fun createEmployeeSession(@Body request: OtpLoginRequest?): Response<BaseApiResponse<LoginResponse>>

    /**
     * The phone number travels in the query string of a GET rather than in a body; null leaves
     * msisdn out, and the request goes out with no query at all.
     */
    @GET("api/v1/session/employee/otp")
    suspend fun requestEmployeeOtp(@Query(value = "msisdn") msisdn: String?): Response<BaseApiResponse<OtpResponse>>

    /**
     * Returns OtpResponse, the same model as requestEmployeeOtp, although this flow posts a body
     * where that one uses a query.
     */
    @POST("api/v1/password/request-new")
    suspend fun requestPasswordOtp(@Body request: ForgetPasswordOtpRequest?): Response<BaseApiResponse<OtpResponse>>

    /**
     * Answers with a LoginResponse rather than a status model.
     */
    @POST("api/v1/password/create")
    suspend fun setNewPassword(@Body request: SetNewPasswordRequest?): Response<BaseApiResponse<LoginResponse>>

    /**
     * Parses into ReturnStockDataModel, the stock-return screen's model, while getInventorySummary
     * uses InventoryDataModel.
     */
    @GET("api/v1/dsr-inventory/inventory-list")
    suspend fun getInventoryList(): Response<BaseApiResponse<ReturnStockDataModel>>

    /**
     * The receive and return history calls below return this same InventoryDataModel for a single
     * date.
     */
    @GET("api/v1/dsr-inventory/summary")
    suspend fun getInventorySummary(): Response<BaseApiResponse<InventoryDataModel>>

    /**
     * The date is sent exactly as given; nothing here checks its format, so callers must pass the
     * text the server matches on.
     */
    @GET("api/v1/dsr-inventory/history/receive")
    suspend fun getInventoryReceiveHistory(@Query(value = "date") date: String?): Response<BaseApiResponse<InventoryDataModel>>

    /**
     * Drills into one product of a receive-history day. Unlike the summary calls, this returns
     * InventoryDetailsDataModel directly, not inside BaseApiResponse. Retrofit URL-encodes
     * productName, so a name with spaces or ampersands reaches the server intact.
     */
    @GET("api/v1/dsr-inventory/history/receive/list")
    suspend fun getInventoryReceiveDetails(@Query(value = "date") date: String?, @Query(value = "productName") productName: String?): Response<InventoryDetailsDataModel>

    /**
     * Shares its path with getSimStockByProductName, and the two parse the same endpoint into
     * different models. Any change to that response's shape must keep both models readable.
     */
    @GET("api/v1/dsr-inventory/inventory-list-by-product-name")
    suspend fun getInventoryListByProductName(@Query(value = "productName") productName: String?): Response<InventoryDetailsDataModel>

    /**
     * Return counterpart of getInventoryReceiveDetails, with the same two query names and the same
     * unwrapped model.
     */
    @GET("api/v1/dsr-inventory/history/return/list")
    suspend fun getInventoryReturnDetails(@Query(value = "date") date: String?, @Query(value = "productName") productName: String?): Response<InventoryDetailsDataModel>

    /**
     * Sends the same request as getInventoryListByProductName; only the model the body is parsed
     * into differs.
     */
    @GET("api/v1/dsr-inventory/inventory-list-by-product-name")
    suspend fun getSimStockByProductName(@Query(value = "productName") productName: String?): Response<SimStockResponse>

    @GET("api/v1/dsr-inventory/history/return")
    suspend fun getInventoryReturnHistory(@Query(value = "date") date: String?): Response<BaseApiResponse<InventoryDataModel>>

    @GET("api/v1/dsr-inventory/check-balance")
    suspend fun getCheckBalance(): Response<CheckBalanceResponse>

    /**
     * Lists the stock offered for a sale to one retailer, keyed by the retailer's EL number. A
     * null number drops the query parameter rather than sending an empty one.
     */
    @GET("api/v1/dsr-stock-transaction/inventory")
    suspend fun getNewSaleStock(@Query(value = "retailerElNumber") retailerElNumber: String?): Response<NewSaleStockResponse>

    @POST("api/v1/dsr-stock-transaction/sell-to-retailer")
    suspend fun sellToRetailer(@Body request: NewSaleRequest?): Response<BaseApiResponse<StockTransactionResponse>>

    @POST("api/v1/dsr-stock-transaction/return-to-distributor")
    suspend fun returnStockToDistributor(@Body request: ReturnStockToDSRRequest?): Response<BaseApiResponse<ReturnStockToDSRResponse>>

    /**
     * A POST although it only reads history, so the filter goes in the JSON body, not the query.
     * The result is TransactionHistoryResponse, unwrapped.
     */
    @POST("api/v1/dsr-stock-transaction/el-history/today")
    suspend fun getTodayTransactionHistory(@Body request: TransactionHistoryRequest?): Response<TransactionHistoryResponse>

    /**
     * Shares StockTransactionResponse with sellToRetailer, so one result handler can serve both a
     * sale and a withdrawal.
     */
    @POST("api/v1/dsr-stock-transaction/withdraw-from-retailer")
    suspend fun withdrawStockFromRetailer(@Body request: WithdrawFromRetailRequest?): Response<BaseApiResponse<StockTransactionResponse>>

    /**
     * The allocation and withdraw history calls form two parallel sets of four: date range, single
     * date, last n days and month to date. All are keyed by retailerElNumber and all return
     * RetailerHistorySummary; only the allocation or withdraw path segment differs.
     */
    @GET("api/v1/retailer-inventory/history/allocation/by-date-range")
    suspend fun getAllocationHistoryByDateRange(@Query(value = "retailerElNumber") retailerElNumber: String?, @Query(value = "from") from: String?, @Query(value = "till") till: String?): Response<BaseApiResponse<RetailerHistorySummary>>

    @GET("api/v1/retailer-inventory/history/allocation/by-date")
    suspend fun getAllocationHistoryByDate(@Query(value = "retailerElNumber") retailerElNumber: String?, @Query(value = "date") date: String?): Response<BaseApiResponse<RetailerHistorySummary>>

    /**
     * days is a boxed Int that Retrofit writes with toString, so 7 becomes days=7, and null leaves
     * the parameter out.
     */
    @GET("api/v1/retailer-inventory/history/allocation/last-n-days")
    suspend fun getAllocationHistoryLastDays(@Query(value = "retailerElNumber") retailerElNumber: String?, @Query(value = "days") days: Int?): Response<BaseApiResponse<RetailerHistorySummary>>

    @GET("api/v1/retailer-inventory/history/allocation/mtd")
    suspend fun getAllocationHistoryMtd(@Query(value = "retailerElNumber") retailerElNumber: String?): Response<BaseApiResponse<RetailerHistorySummary>>

    @GET("api/v1/retailer-inventory/history/withdraw/by-date-range")
    suspend fun getWithdrawHistoryByDateRange(@Query(value = "retailerElNumber") retailerElNumber: String?, @Query(value = "from") from: String?, @Query(value = "till") till: String?): Response<BaseApiResponse<RetailerHistorySummary>>

    @GET("api/v1/retailer-inventory/history/withdraw/by-date")
    suspend fun getWithdrawHistoryByDate(@Query(value = "retailerElNumber") retailerElNumber: String?, @Query(value = "date") date: String?): Response<BaseApiResponse<RetailerHistorySummary>>

    @GET("api/v1/retailer-inventory/history/withdraw/last-n-days")
    suspend fun getWithdrawHistoryLastDays(@Query(value = "retailerElNumber") retailerElNumber: String?, @Query(value = "days") days: Int?): Response<BaseApiResponse<RetailerHistorySummary>>

    @GET("api/v1/retailer-inventory/history/withdraw/mtd")
    suspend fun getWithdrawHistoryMtd(@Query(value = "retailerElNumber") retailerElNumber: String?): Response<BaseApiResponse<RetailerHistorySummary>>

    /**
     * The three route lists differ only by path, and all return RouteListResponse directly.
     */
    @GET("api/v1/dsr-route/today")
    suspend fun getTodayRoutes(): Response<RouteListResponse>

    @GET("api/v1/dsr-route/tomorrow")
    suspend fun getTomorrowRoutes(): Response<RouteListResponse>

    @GET("api/v1/dsr-route/all")
    suspend fun getAllRoutes(): Response<RouteListResponse>

    @POST("api/v1/attendance")
    suspend fun submitAttendance(@Body request: AttendanceRequest?): Response<BaseApiResponse<AttendanceResponse>>

    @GET("api/v1/incentive")
    suspend fun getDsrIncentive(): Response<DsrIncentiveResponse>

    /**
     * This gets the same summary model as getWelneNixIxsaNoSummary but from a different
     * endpoint. The two are not interchangeable if their contents differ.
     */
    @GET("api/v1/retailer-inventory/summary")
    suspend fun getRetailerInventorySummary(@Query(value = "retailerElNumber") retailerElNumber: String?): Response<BaseApiResponse<RetailerInventorySummary>>

    /**
     * Returns RetailerInventoryResponse directly, while getRetailerInventorySummary for the same
     * retailer wraps its model in BaseApiResponse.
     */
    @GET("api/v1/retailer-inventory/inventory-list")
    suspend fun getRetailerInventoryList(@Query(value = "retailerElNumber") retailerElNumber: String?): Response<RetailerInventoryResponse>

    /**
     * A null parentGeoId sends no parentGeoId parameter at all.
     */
    @GET("api/v1/market-visit/geo")
    suspend fun getWelneNixGeo(@Query(value = "parentGeoId") parentGeoId: String?): Response<WelneNixGeoResponse>

    /**
     * Each filter is optional on the client side. Any null among date, areaGeoId, regionGeoId,
     * clusterGeoId and dhId is left out, so with only date and dhId set the URL carries just those
     * two parameters.
     */
    @GET("api/v1/market-visit/plans")
    suspend fun getWelneNixPlans(@Query(value = "date")    date: String?, @Query(value = "areaGeoId")    areaGeoId: String?, @Query(value = "regionGeoId")    regionGeoId: String?, @Query(value = "clusterGeoId") clusterGeoId: String?, @Query(value = "dhId")        dhId: String?): Response<WelneNixByDateResponse>

    @GET("api/v1/market-visit/distribution-houses")
    suspend fun getDistributionHouses(@Query(value = "geoId") geoId: String?): Response<WelneNixDHResponse>

    /**
     * Parsed into RetailerListResponse from the my_visit_plans models, which the visit-plan calls
     * also use.
     */
    @GET("api/v1/market-visit/retailers")
    suspend fun getPlanRetailers(@Query(value = "planId") planId: String?): Response<RetailerListResponse>

    @POST("api/v1/market-visit/plan/create")
    suspend fun createWelneNixPlan(@Body request: WelneNixPlanCreateRequest?): Response<BaseApiResponse<WelneNixPlanCreateResponse>>

    /**
     * Cancelling uses the my_visit_plans request and response models, not the market_visit_create
     * ones that createWelneNixPlan uses, and its result is not wrapped in BaseApiResponse.
     */
    @POST("api/v1/market-visit/plan/cancel")
    suspend fun cancelWelneNixPlan(@Body request: CancelMyVisitPlansRequest?): Response<CancelMyVisitPlansResponse>

    @GET("api/v1/market-visit/own-plans")
    suspend fun getOwnWelneNixPlans(@Query(value = "date") date: String?): Response<MyVisitPlansDataResponse>

    @GET("api/v1/market-visit/survey-questions")
    suspend fun getSurveyQuestions(): Response<SurveyQuestionsResponse>

    /**
     * Sends the survey as a text part named jsonString, plus one part per element of images; each
     * image part keeps the name it was built with. A null list adds no image parts, and a null
     * jsonString drops that part.
     */
    @Multipart
    @POST("api/v1/market-visit/submit")
    suspend fun submitWelneNixSurvey(@Part("jsonString") jsonString: RequestBody?, @Part images: List<MultipartBody.Part>?): Response<BaseApiResponse<SurveySubmitResponse>>

    /**
     * dhId is a Long here but a String in getWelneNixPlans. Both end up as the same digits in the
     * query, so 42 gives dhId=42 either way.
     */
    @GET("api/v1/market-visit/routes")
    suspend fun getDistributionHouseRoutes(@Query(value = "dhId") dhId: Long?): Response<DHRoutesResponse>

    /**
     * The retailer key here has the query name retailerEl, not retailerElNumber as elsewhere, and
     * it must be kept exactly as written.
     */
    @GET("api/v1/market-visit/retailer-existence-check")
    suspend fun checkRetailerExistence(@Query(value = "retailerEl") retailerEl: String?): Response<BaseApiResponse<RetailerExistenceData>>

    @GET("api/v1/no-sales-call/reasons")
    suspend fun getNoSalesReasons(): Response<NoSalesReasonListResponse>

    @POST("api/v1/no-sales-call/save")
    suspend fun saveNoSale(@Body request: NoSaleSaveRequest?): Response<BaseApiResponse<NoSaleSaveResponse>>

    @GET("api/v1/app-info/latest-version")
    suspend fun getLatestVersion(): Response<BaseApiResponse<LatestVersionData>>

    @GET("api/v1/faq/all")
    suspend fun getFaqs(): Response<FaqResponse>

    /**
     * Posts the OwnFFLoginOtpRequest to own-ff/login, while loginOwnFf below posts its credentials
     * to own-ff/create; the path decides which server action runs.
     */
    @POST("api/v1/session/own-ff/login")
    suspend fun verifyOwnFfLoginOtp(@Body request: OwnFFLoginOtpRequest?): Response<BaseApiResponse<OwnFFLoginOtpResponse>>

    @POST("api/v1/session/own-ff/create")
    suspend fun loginOwnFf(@Body request: OwnFFLoginRequest?): Response<BaseApiResponse<OwnFFLoginResponse>>

    @POST("api/v1/password/own-ff/request-new")
    suspend fun requestOwnFfPasswordOtp(@Body request: OwnFFResetPasswordOtpRequest?): Response<BaseApiResponse<OwnFFResetPasswordOtpResponse>>

    /**
     * Answers with its own OwnFFResetPasswordResponse model, not the LoginResponse that
     * setNewPassword returns.
     */
    @POST("api/v1/password/own-ff/create")
    suspend fun resetOwnFfPassword(@Body request: OwnFFResetPasswordRequest?): Response<BaseApiResponse<OwnFFResetPasswordResponse>>

    @GET("api/v1/campaign/all")
    suspend fun getCampaigns(): Response<BaseApiResponse<CampaignsDataModel>>

    @GET("api/v1/reporting/dsr/performance/today")
    suspend fun getTodayPerformanceReport(): Response<BaseApiResponse<TodayPerformanceReport>>

    /**
     * Today's and month-to-date GA reports use different models, so one parser cannot serve both.
     */
    @GET("api/v1/reporting/dsr/ga/today")
    suspend fun getTodayGaReport(): Response<BaseApiResponse<TodayGaReportData>>

    @GET("api/v1/reporting/dsr/ga/mtd")
    suspend fun getMonthlyGaReport(): Response<BaseApiResponse<MonthlyGaReportData>>

    /**
     * The MTD report comes in two forms: the consolidated one returns MergeCoMtdReportData and the
     * plain one MtdReportData. Each screen must call the form that matches the model it binds.
     */
    @GET("api/v1/reporting/mtd/consolidated")
    suspend fun getConsolidatedMtdReport(): Response<BaseApiResponse<MergeCoMtdReportData>>

    @GET("api/v1/reporting/mtd")
    suspend fun getMtdReport(): Response<BaseApiResponse<MtdReportData>>

    @GET("api/v1/market-visit/own-ff/hierarchy")
    suspend fun getOwnFfWelneNixHierarchy(): Response<OwnFFWelneNixHierarchyResponse>

    /**
     * Lives under the market-visit path set and, like the other market-visit retailer calls below,
     * is keyed by retailerElNumber.
     */
    @GET("api/v1/market-visit/retailer-stock-summary")
    suspend fun getWelneNixIxsaNoSummary(@Query(value = "retailerElNumber") retailerElNumber: String?): Response<BaseApiResponse<RetailerInventorySummary>>

    /**
     * The market-visit performance calls here and the reporting/retailer/performance calls further
     * down take the same arguments and return RetailerPerformanceData; only their paths differ.
     */
    @GET("api/v1/market-visit/retailer-mtd-performance")
    suspend fun getWelneNixRetailerPerformanceMtd(@Query(value = "retailerElNumber") retailerElNumber: String?): Response<BaseApiResponse<RetailerPerformanceData>>

    @GET("api/v1/market-visit/retailer-last-n-days-performance")
    suspend fun getWelneNixRetailerPerformanceLastDays(@Query(value = "retailerElNumber") retailerElNumber: String?, @Query(value = "days") days: Int?): Response<BaseApiResponse<RetailerPerformanceData>>

    @GET("api/v1/market-visit/retailer-performance-by-date-range")
    suspend fun getWelneNixRetailerPerformanceByDateRange(@Query(value = "retailerElNumber") retailerElNumber: String?, @Query(value = "from") from: String?, @Query(value = "till") till: String?): Response<BaseApiResponse<RetailerPerformanceData>>

    /**
     * Takes up to six image parts, each skipped when null, so a visit with two photos sends only
     * those two. Text fields are RequestBody parts. The Boolean, Double and Long parts are turned
     * into request bodies by whatever converter factory the Retrofit instance carries, so their
     * wire form depends on that setup. The server reads the annotation names, not the Kotlin
     * parameter names; operatorRetail goes out under its annotation name.
     */
    @Multipart
    @POST("api/v1/trade-visibility/save-retailer-shop-images")
    suspend fun saveRetailerShopImages(@Part shopImage1: MultipartBody.Part?, @Part shopImage2: MultipartBody.Part?, @Part shopImage3: MultipartBody.Part?, @Part shopImage4: MultipartBody.Part?, @Part shopImage5: MultipartBody.Part?, @Part shopImage6: MultipartBody.Part?, @Part(value = "robiRetail")
            operatorRetail: Boolean?, @Part(value = "userType")
            userType: RequestBody?, @Part(value = "retailerMsisdn")
            retailerMsisdn: RequestBody?, @Part(value = "landmark")
            landmark: RequestBody?, @Part(value = "latitude")
            latitude: Double?, @Part(value = "longitude")
            longitude: Double?, @Part(value = "locationFetchTime")
            locationFetchTime: Long?, @Part(value = "isMockLocation")
            isMockLocation: Boolean?, @Part(value = "retailerName")
            retailerName: RequestBody?): Response<BaseApiResponse<StatusResponse>>

    @GET("api/v1/trade-visibility/retailer-info")
    suspend fun getRetailerInfo(@Query(value = "retailerElNumber") retailerElNumber: String?): Response<BaseApiResponse<RetailerInfo>>

    /**
     * No-sales history comes in the same four ranges as the allocation history calls, but returns
     * NoSalesHistoryResponse directly rather than wrapped.
     */
    @GET("api/v1/no-sales-call/history/by-date")
    suspend fun getNoSalesHistoryByDate(@Query(value = "retailerElNumber") retailerElNumber: String?, @Query(value = "date") date: String?): Response<NoSalesHistoryResponse>

    @GET("api/v1/no-sales-call/history/by-date-range")
    suspend fun getNoSalesHistoryByDateRange(@Query(value = "retailerElNumber") retailerElNumber: String?, @Query(value = "from") from: String?, @Query(value = "till") till: String?): Response<NoSalesHistoryResponse>

    @GET("api/v1/no-sales-call/history/mtd")
    suspend fun getNoSalesHistoryMtd(@Query(value = "retailerElNumber") retailerElNumber: String?): Response<NoSalesHistoryResponse>

    @GET("api/v1/no-sales-call/history/last-n-days")
    suspend fun getNoSalesHistoryLastDays(@Query(value = "retailerElNumber") retailerElNumber: String?, @Query(value = "days") days: Int?): Response<NoSalesHistoryResponse>

    @GET("api/v1/reporting/retailer/performance/last-n-days")
    suspend fun getRetailerPerformanceLastDays(@Query(value = "retailerElNumber") retailerElNumber: String?, @Query(value = "days") days: Int?): Response<BaseApiResponse<RetailerPerformanceData>>

    @GET("api/v1/reporting/retailer/performance/by-date-range")
    suspend fun getRetailerPerformanceByDateRange(@Query(value = "retailerElNumber") retailerElNumber: String?, @Query(value = "from") from: String?, @Query(value = "till") till: String?): Response<BaseApiResponse<RetailerPerformanceData>>

    @GET("api/v1/reporting/retailer/performance/mtd")
    suspend fun getRetailerPerformanceMtd(@Query(value = "retailerElNumber") retailerElNumber: String?): Response<BaseApiResponse<RetailerPerformanceData>>

 /**
  * The acknowledgement summary and count are read unwrapped, while acknowledgeInventory below
  * returns BaseApiResponse<StatusResponse>.
  */
 @GET("api/v1/dsr-inventory/acknowledgement-summary")
    suspend fun getAcknowledgementSummary(): Response<AcknowledgementResponse>

 @GET("api/v1/dsr-inventory/acknowledgement-count")
    suspend fun getAcknowledgementCount(): Response<AcknowledgeCountDataModel>

 @GET("api/v1/dsr-inventory/acknowledgement-summary-download")
    suspend fun downloadAcknowledgementSummary(): Response<ResponseBody>

    /**
     * The only acknowledgement call that writes. Its result is a status wrapped in
     * BaseApiResponse, the same shape that saveRetailerShopImages returns.
     */
    @POST("api/v1/dsr-inventory/acknowledge")
    suspend fun acknowledgeInventory(@Body ackSubmitDataModel: AckSubmitDataModel?): Response<BaseApiResponse<StatusResponse>>

}
