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

import java.util.List;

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
 * Every method here is a Kotlin suspend function as Java sees it. Retrofit only treats the call as
 * suspending because the Continuation is the last parameter, so it must stay last, and the Object
 * return is either the result or the coroutine suspension marker. Paths have no leading slash, so
 * they resolve under the base URL's path; adding a slash would resolve them from the host root and
 * drop that path. A Response return does not throw on a non-2xx status, so callers must check
 * isSuccessful before reading the body, which is null on failure.
 */
public interface ApiService {

    @GET("api/v1/profile")
    Object getProfile (Continuation<? super Response<BaseApiResponse<ProfileDataModel>>> continuation);

    @GET("api/v1/profile/user-info")
    Object getUserInfo(Continuation<? super Response<BaseApiResponse<UserInfo>>> continuation);

    /**
     * Logout is a DELETE with no body, so it relies only on the request's session credentials.
     */
    @DELETE("api/v1/profile/logout")
    Object logout(Continuation<? super Response<LogoutResponse>> continuation);

    /**
     * The part is unnamed in the annotation, so the form field name comes from how the caller
     * built the MultipartBody.Part.
     */
    @Multipart
    @POST("api/v1/profile/save-profile-image")
    Object uploadProfileImage(
            @Part MultipartBody.Part profileImage,
            Continuation<? super Response<ProfileImageResponse>> continuation);

    /**
     * The DSR, employee OTP and password-create flows all return a LoginResponse inside
     * BaseApiResponse, so callers can handle a new session the same way in each.
     */
    @POST("api/v1/session/create")
    Object loginDsr(@Body DsrLoginRequest request, Continuation<? super Response<BaseApiResponse<LoginResponse>>> continuation);

    @POST("api/v1/session/employee/create")
    Object createEmployeeSession (@Body OtpLoginRequest request, Continuation<? super Response<BaseApiResponse<LoginResponse>>> continuation);

    /**
     * The msisdn travels in the query string, so it appears in the full request URL.
     */
    @GET("api/v1/session/employee/otp")
    Object requestEmployeeOtp (@Query(value = "msisdn") String msisdn,
                               Continuation<? super Response<BaseApiResponse<OtpResponse>>> continuation);

    @POST("api/v1/password/request-new")
    Object requestPasswordOtp (@Body ForgetPasswordOtpRequest request, Continuation<? super Response<BaseApiResponse<OtpResponse>>> continuation);

    @POST("api/v1/password/create")
    Object setNewPassword (@Body SetNewPasswordRequest request, Continuation<? super Response<BaseApiResponse<LoginResponse>>> continuation);


    /**
     * Unlike the other inventory calls, this list comes back as the stock-return model, so its
     * parsing is tied to that screen's data class.
     */
    @GET("api/v1/dsr-inventory/inventory-list")
    Object getInventoryList(Continuation<? super Response<BaseApiResponse<ReturnStockDataModel>>> continuation);

    @GET("api/v1/dsr-inventory/summary")
    Object getInventorySummary(Continuation<? super Response<BaseApiResponse<InventoryDataModel>>> continuation);
    @GET("api/v1/dsr-inventory/history/receive")
    Object getInventoryReceiveHistory(@Query(value = "date") String date,Continuation<? super Response<BaseApiResponse<InventoryDataModel>>> continuation);
    /**
     * This response is not wrapped in BaseApiResponse, unlike the summary above. Callers read its
     * fields directly rather than through the common envelope.
     */
    @GET("api/v1/dsr-inventory/history/receive/list")
    Object getInventoryReceiveDetails(@Query(value = "date") String date,
                                      @Query(value = "productName") String productName,
                                      Continuation<? super Response<InventoryDetailsDataModel>> continuation);

    /**
     * This shares its path with getSimStockByProductName below, parsed as a different type.
     */
    @GET("api/v1/dsr-inventory/inventory-list-by-product-name")
    Object getInventoryListByProductName(@Query(value = "productName") String productName,
                                         Continuation<? super Response<InventoryDetailsDataModel>> continuation);
    @GET("api/v1/dsr-inventory/history/return/list")
    Object getInventoryReturnDetails(@Query(value = "date") String date,
                                     @Query(value = "productName") String productName,
                                     Continuation<? super Response<InventoryDetailsDataModel>> continuation);

    /**
     * This maps the same endpoint as getInventoryListByProductName and only parses the reply into
     * a different model. A change to that endpoint's response shape has to be reflected in both
     * models.
     */
    @GET("api/v1/dsr-inventory/inventory-list-by-product-name")
    Object getSimStockByProductName(@Query(value = "productName") String productName,
                                    Continuation<? super Response<SimStockResponse>> continuation);


    @GET("api/v1/dsr-inventory/history/return")
    Object getInventoryReturnHistory(@Query(value = "date") String date,Continuation<? super Response<BaseApiResponse<InventoryDataModel>>> continuation);


    @GET("api/v1/dsr-inventory/check-balance")
    Object getCheckBalance(Continuation<? super Response<CheckBalanceResponse>>continuation);


    /**
     * The retailer number is passed so the stock returned is the set that can be sold to that
     * retailer.
     */
    @GET("api/v1/dsr-stock-transaction/inventory")
    Object getNewSaleStock(@Query(value = "retailerElNumber") String retailerElNumber, Continuation<? super Response<NewSaleStockResponse>> continuation);

    @POST("api/v1/dsr-stock-transaction/sell-to-retailer")
    Object sellToRetailer(@Body NewSaleRequest request, Continuation<? super Response<BaseApiResponse<StockTransactionResponse>>> continuation);

    @POST("api/v1/dsr-stock-transaction/return-to-distributor")
    Object returnStockToDistributor(@Body ReturnStockToDSRRequest request, Continuation<? super Response<BaseApiResponse<ReturnStockToDSRResponse>>> continuation);

    /**
     * This read uses POST because its filters travel in the request body, not the query string.
     */
    @POST("api/v1/dsr-stock-transaction/el-history/today")
    Object getTodayTransactionHistory(@Body TransactionHistoryRequest request, Continuation<? super Response<TransactionHistoryResponse>> continuation);


    @POST("api/v1/dsr-stock-transaction/withdraw-from-retailer")
    Object withdrawStockFromRetailer(@Body WithdrawFromRetailRequest request, Continuation<? super Response<BaseApiResponse<StockTransactionResponse>>> continuation);

    /**
     * from and till are passed as strings as given, so their format must match what the server
     * expects. The same is true of every date parameter here.
     */
    @GET("api/v1/retailer-inventory/history/allocation/by-date-range")
    Object getAllocationHistoryByDateRange(@Query(value = "retailerElNumber") String retailerElNumber, @Query(value = "from") String from, @Query(value = "till") String till, Continuation<? super Response<BaseApiResponse<RetailerHistorySummary>>> continuation);

    @GET("api/v1/retailer-inventory/history/allocation/by-date")
    Object getAllocationHistoryByDate(@Query(value = "retailerElNumber") String retailerElNumber, @Query(value = "date") String date, Continuation<? super Response<BaseApiResponse<RetailerHistorySummary>>> continuation);

    /**
     * days is a primitive int, so it is always sent, and 0 goes out as days=0 rather than being
     * omitted.
     */
    @GET("api/v1/retailer-inventory/history/allocation/last-n-days")
    Object getAllocationHistoryLastDays(@Query(value = "retailerElNumber") String retailerElNumber, @Query(value = "days") int days, Continuation<? super Response<BaseApiResponse<RetailerHistorySummary>>> continuation);

    @GET("api/v1/retailer-inventory/history/allocation/mtd")
    Object getAllocationHistoryMtd(@Query(value = "retailerElNumber") String retailerElNumber, Continuation<? super Response<BaseApiResponse<RetailerHistorySummary>>> continuation);

    @GET("api/v1/retailer-inventory/history/withdraw/by-date-range")
    Object getWithdrawHistoryByDateRange(@Query(value = "retailerElNumber") String retailerElNumber, @Query(value = "from") String from, @Query(value = "till") String till, Continuation<? super Response<BaseApiResponse<RetailerHistorySummary>>> continuation);

    @GET("api/v1/retailer-inventory/history/withdraw/by-date")
    Object getWithdrawHistoryByDate(@Query(value = "retailerElNumber") String retailerElNumber, @Query(value = "date") String date, Continuation<? super Response<BaseApiResponse<RetailerHistorySummary>>> continuation);

    @GET("api/v1/retailer-inventory/history/withdraw/last-n-days")
    Object getWithdrawHistoryLastDays(@Query(value = "retailerElNumber") String retailerElNumber, @Query(value = "days") int days, Continuation<? super Response<BaseApiResponse<RetailerHistorySummary>>> continuation);

    @GET("api/v1/retailer-inventory/history/withdraw/mtd")
    Object getWithdrawHistoryMtd(@Query(value = "retailerElNumber") String retailerElNumber, Continuation<? super Response<BaseApiResponse<RetailerHistorySummary>>> continuation);

    @GET("api/v1/dsr-route/today")
    Object getTodayRoutes(Continuation<? super Response<RouteListResponse>> continuation);

    @GET("api/v1/dsr-route/tomorrow")
    Object getTomorrowRoutes(Continuation<? super Response<RouteListResponse>> continuation);

    @GET("api/v1/dsr-route/all")
    Object getAllRoutes(Continuation<? super Response<RouteListResponse>> continuation);

    @POST("api/v1/attendance")
    Object submitAttendance(@Body AttendanceRequest request, Continuation<? super Response<BaseApiResponse<AttendanceResponse>>> continuation);

    @GET("api/v1/incentive")
    Object getDsrIncentive(Continuation<? super Response<DsrIncentiveResponse>> continuation);

    /**
     * This gets the same summary model as getWelneNixIxsaNoSummary but from a different
     * endpoint. The two are not interchangeable if their contents differ.
     */
    @GET("api/v1/retailer-inventory/summary")
    Object getRetailerInventorySummary(@Query(value = "retailerElNumber") String retailerElNumber, Continuation<? super Response<BaseApiResponse<RetailerInventorySummary>>> continuation);

    @GET("api/v1/retailer-inventory/inventory-list")
    Object getRetailerInventoryList(@Query(value = "retailerElNumber") String retailerElNumber, Continuation<? super Response<RetailerInventoryResponse>> continuation);

    @GET("api/v1/market-visit/geo")
    Object getWelneNixGeo(@Query(value = "parentGeoId") String parentGeoId,
                             Continuation<? super Response<WelneNixGeoResponse>> continuation);

    /**
     * Retrofit leaves a null query value out of the URL entirely, so any of these filters can be
     * dropped by passing null rather than an empty string.
     */
    @GET("api/v1/market-visit/plans")
    Object getWelneNixPlans(
            @Query(value = "date")    String  date,
            @Query(value = "areaGeoId")    String  areaGeoId,
            @Query(value = "regionGeoId")    String  regionGeoId,
            @Query(value = "clusterGeoId") String  clusterGeoId,
            @Query(value = "dhId")        String  dhId,
            Continuation<? super Response<WelneNixByDateResponse>> continuation);


    @GET("api/v1/market-visit/distribution-houses")
    Object getDistributionHouses(@Query(value = "geoId") String geoId,
                                 Continuation<? super Response<WelneNixDHResponse>> continuation);

    @GET("api/v1/market-visit/retailers")
    Object getPlanRetailers(@Query(value = "planId") String planId,
                            Continuation<? super Response<RetailerListResponse>> continuation);


    @POST("api/v1/market-visit/plan/create")
    Object createWelneNixPlan(@Body WelneNixPlanCreateRequest request,
                                                     Continuation<? super Response<BaseApiResponse<WelneNixPlanCreateResponse>>> continuation);

    @POST("api/v1/market-visit/plan/cancel")
    Object cancelWelneNixPlan(@Body CancelMyVisitPlansRequest request,
                                 Continuation<? super Response<CancelMyVisitPlansResponse>> continuation);

    @GET("api/v1/market-visit/own-plans")
    Object getOwnWelneNixPlans(@Query(value = "date") String date,
                                  Continuation<? super Response<MyVisitPlansDataResponse>> continuation);

    @GET("api/v1/market-visit/survey-questions")
    Object getSurveyQuestions(Continuation<? super Response<SurveyQuestionsResponse>> continuation);

    /**
     * The form data travels as a caller-built RequestBody under the fixed part name. The caller
     * therefore sets its media type, and the server reads it by that name. Each element of the
     * list becomes its own part with its own name, and an empty list sends the form data alone.
     */
    @Multipart
    @POST("api/v1/market-visit/submit")
    Object submitWelneNixSurvey(
            @Part("jsonString") RequestBody jsonString,
            @Part List<MultipartBody.Part> images,
            Continuation<? super Response<BaseApiResponse<SurveySubmitResponse>>> continuation);

    /**
     * dhId is boxed so it can be null, and in that case the query parameter is left out. An empty
     * string would not apply here because the type is Long.
     */
    @GET("api/v1/market-visit/routes")
    Object getDistributionHouseRoutes(@Query(value = "dhId") Long dhId,
                                      Continuation<? super Response<DHRoutesResponse>> continuation);

    @GET("api/v1/market-visit/retailer-existence-check")
    Object checkRetailerExistence(@Query(value = "retailerEl") String retailerEl,
                                  Continuation<? super Response<BaseApiResponse<RetailerExistenceData>>> continuation);

    @GET("api/v1/no-sales-call/reasons")
    Object getNoSalesReasons(Continuation<? super Response<NoSalesReasonListResponse>> continuation);

    @POST("api/v1/no-sales-call/save")
    Object saveNoSale(@Body NoSaleSaveRequest request, Continuation<? super Response<BaseApiResponse<NoSaleSaveResponse>>> continuation);

    @GET("api/v1/app-info/latest-version")
    Object getLatestVersion(Continuation<? super Response<BaseApiResponse<LatestVersionData>>> continuation);

    @GET("api/v1/faq/all")
    Object getFaqs(Continuation<? super Response<FaqResponse>> continuation);

    /**
     * Despite its name, this method posts to the own-ff login path. createOwn-ff sessions go
     * through loginOwnFf instead.
     */
    @POST("api/v1/session/own-ff/login")
    Object verifyOwnFfLoginOtp(@Body OwnFFLoginOtpRequest request, Continuation<? super Response<BaseApiResponse<OwnFFLoginOtpResponse>>> continuation);


    @POST("api/v1/session/own-ff/create")
    Object loginOwnFf(@Body OwnFFLoginRequest request, Continuation<? super Response<BaseApiResponse<OwnFFLoginResponse>>> continuation);


    @POST("api/v1/password/own-ff/request-new")
    Object requestOwnFfPasswordOtp (@Body OwnFFResetPasswordOtpRequest request, Continuation<? super Response<BaseApiResponse<OwnFFResetPasswordOtpResponse>>> continuation);

    @POST("api/v1/password/own-ff/create")
    Object resetOwnFfPassword (@Body OwnFFResetPasswordRequest request, Continuation<? super Response<BaseApiResponse<OwnFFResetPasswordResponse>>> continuation);

    @GET("api/v1/campaign/all")
    Object getCampaigns(Continuation<? super Response<BaseApiResponse<CampaignsDataModel>>> continuation);

    @GET("api/v1/reporting/dsr/performance/today")
    Object getTodayPerformanceReport(Continuation<? super Response<BaseApiResponse<TodayPerformanceReport>>> continuation);

    @GET("api/v1/reporting/dsr/ga/today")
    Object getTodayGaReport(Continuation<? super Response<BaseApiResponse<TodayGaReportData>>> continuation);
    @GET("api/v1/reporting/dsr/ga/mtd")
    Object getMonthlyGaReport(Continuation<? super Response<BaseApiResponse<MonthlyGaReportData>>> continuation);

    @GET("api/v1/reporting/mtd/consolidated")
    Object getConsolidatedMtdReport (Continuation<? super Response<BaseApiResponse<MergeCoMtdReportData>>> continuation);

    @GET("api/v1/reporting/mtd")
    Object getMtdReport(Continuation<? super Response<BaseApiResponse<MtdReportData>>> continuation);



    @GET("api/v1/market-visit/own-ff/hierarchy")
    Object getOwnFfWelneNixHierarchy(Continuation<? super Response<OwnFFWelneNixHierarchyResponse>> continuation);

    /**
     * This gets the same RetailerInventorySummary type as the retailer-inventory summary, but
     * through the market-visit path.
     */
    @GET("api/v1/market-visit/retailer-stock-summary")
    Object getWelneNixIxsaNoSummary(@Query(value = "retailerElNumber") String retailerElNumber, Continuation<? super Response<BaseApiResponse<RetailerInventorySummary>>> continuation);

    @GET("api/v1/market-visit/retailer-mtd-performance")
    Object getWelneNixRetailerPerformanceMtd(@Query(value = "retailerElNumber") String retailerElNumber, Continuation<? super Response<BaseApiResponse<RetailerPerformanceData>>> continuation);

    @GET("api/v1/market-visit/retailer-last-n-days-performance")
    Object getWelneNixRetailerPerformanceLastDays(@Query(value = "retailerElNumber") String retailerElNumber, @Query(value = "days") int days, Continuation<? super Response<BaseApiResponse<RetailerPerformanceData>>> continuation);

    @GET("api/v1/market-visit/retailer-performance-by-date-range")
    Object getWelneNixRetailerPerformanceByDateRange(@Query(value = "retailerElNumber") String retailerElNumber, @Query(value = "from") String from, @Query(value = "till") String till, Continuation<? super Response<BaseApiResponse<RetailerPerformanceData>>> continuation);


    /**
     * Six unnamed image parts each carry their own form name from how the caller built them.
     * Retrofit skips a null part, so fewer than six images can be sent by passing null for the
     * rest.
     */
    @Multipart
    @POST("api/v1/trade-visibility/save-retailer-shop-images")
    Object saveRetailerShopImages(
            @Part MultipartBody.Part shopImage1,
            @Part MultipartBody.Part shopImage2,
            @Part MultipartBody.Part shopImage3,
            @Part MultipartBody.Part shopImage4,
            @Part MultipartBody.Part shopImage5,
            @Part MultipartBody.Part shopImage6,
            @Part(value = "robiRetail")
            boolean operatorRetail,
            @Part(value = "userType")
            RequestBody userType,
            @Part(value = "retailerMsisdn")
            RequestBody retailerMsisdn,
            @Part(value = "landmark")
            RequestBody landmark,
            @Part(value = "latitude")
            Double latitude,
            @Part(value = "longitude")
            Double longitude,
            @Part(value = "locationFetchTime")
            Long locationFetchTime,
            @Part(value = "isMockLocation")
            Boolean isMockLocation,
            @Part(value = "retailerName")
            RequestBody retailerName,
            Continuation<? super Response<BaseApiResponse<StatusResponse>>> continuation);




    @GET("api/v1/trade-visibility/retailer-info")
    Object getRetailerInfo(@Query(value = "retailerElNumber") String retailerElNumber, Continuation<? super Response<BaseApiResponse<RetailerInfo>>> continuation);

    @GET("api/v1/no-sales-call/history/by-date")
    Object getNoSalesHistoryByDate(@Query(value = "retailerElNumber") String retailerElNumber, @Query(value = "date") String date, Continuation<? super Response<NoSalesHistoryResponse>> continuation);

    @GET("api/v1/no-sales-call/history/by-date-range")
    Object getNoSalesHistoryByDateRange(@Query(value = "retailerElNumber") String retailerElNumber, @Query(value = "from") String from, @Query(value = "till") String till, Continuation<? super Response<NoSalesHistoryResponse>> continuation);

    @GET("api/v1/no-sales-call/history/mtd")
    Object getNoSalesHistoryMtd(@Query(value = "retailerElNumber") String retailerElNumber, Continuation<? super Response<NoSalesHistoryResponse>> continuation);

    @GET("api/v1/no-sales-call/history/last-n-days")
    Object getNoSalesHistoryLastDays(@Query(value = "retailerElNumber") String retailerElNumber, @Query(value = "days") int days, Continuation<? super Response<NoSalesHistoryResponse>> continuation);

    /**
     * These reporting variants parse into the same RetailerPerformanceData as the market-visit
     * performance calls, so a change to that model affects both families.
     */
    @GET("api/v1/reporting/retailer/performance/last-n-days")
    Object getRetailerPerformanceLastDays(@Query(value = "retailerElNumber") String retailerElNumber, @Query(value = "days") int days, Continuation<? super Response<BaseApiResponse<RetailerPerformanceData>>> continuation);

    @GET("api/v1/reporting/retailer/performance/by-date-range")
    Object getRetailerPerformanceByDateRange(@Query(value = "retailerElNumber") String retailerElNumber, @Query(value = "from") String from, @Query(value = "till") String till, Continuation<? super Response<BaseApiResponse<RetailerPerformanceData>>> continuation);

    @GET("api/v1/reporting/retailer/performance/mtd")
    Object getRetailerPerformanceMtd(@Query(value = "retailerElNumber") String retailerElNumber, Continuation<? super Response<BaseApiResponse<RetailerPerformanceData>>> continuation);
 @GET("api/v1/dsr-inventory/acknowledgement-summary")
    Object getAcknowledgementSummary (Continuation<? super Response<AcknowledgementResponse>> continuation);
 @GET("api/v1/dsr-inventory/acknowledgement-count")
    Object getAcknowledgementCount (Continuation<? super Response<AcknowledgeCountDataModel>> continuation);
 @GET("api/v1/dsr-inventory/acknowledgement-summary-download")
    Object downloadAcknowledgementSummary (Continuation<? super Response<ResponseBody>> continuation);

    /**
     * This is the only acknowledgement call that writes. It returns the shared StatusResponse
     * envelope rather than a dedicated model.
     */
    @POST("api/v1/dsr-inventory/acknowledge")
    Object acknowledgeInventory(@Body AckSubmitDataModel ackSubmitDataModel, Continuation<? super Response<BaseApiResponse<StatusResponse>>> continuation);

}
