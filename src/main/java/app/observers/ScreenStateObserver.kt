/*
 * Turns each value emitted to an Android LiveData observer into UI changes on one of many screens,
 * chosen by the integer kind given at construction. Every branch casts target to one concrete
 * activity or fragment type and data to DataResource, then switches on the status ordinal: one
 * value shows a loader, one unpacks a payload into that screen's lists, bindings or dialogs, and
 * one reports failure by toast, a shared error handler or a dialog. Some payloads arrive wrapped
 * in BaseApiResponse and are read from its result field, while others are cast directly. The login
 * branches and the splash branch also write the shared AppManager session and BrandPrefs, so later
 * screens read what these branches store. The kind and the target must belong together, because a
 * mismatch fails at the first cast.
 */
package app.observers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvara.sfa.R
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.model.campaign.CampaignsDataModel
import com.dalvara.sfa.model.check_balance.CheckBalanceResponse
import com.dalvara.sfa.model.common.StatusResponse
import com.dalvara.sfa.model.dh_routes.DHRoutesResponse
import com.dalvara.sfa.model.dsr_incentive.DsrIncentiveResponse
import com.dalvara.sfa.model.dsr_inventory.InventoryDetailsDataModel
import com.dalvara.sfa.model.faq.FaqResponse
import com.dalvara.sfa.model.ga_report.MonthlyGaReportData
import com.dalvara.sfa.model.login.AuthData
import com.dalvara.sfa.model.login.LoginResponse
import com.dalvara.sfa.model.market_visit_plans.WelneNixDHResponse
import com.dalvara.sfa.model.market_visit_survey.SurveyQuestionsResponse
import com.dalvara.sfa.model.market_visit_unplanned.RetailerExistenceData
import com.dalvara.sfa.model.mtd_report.MergeCoMtdReportData
import com.dalvara.sfa.model.my_visit_plans.MyVisitPlansDataResponse
import com.dalvara.sfa.model.new_sale.StockTransactionResponse
import com.dalvara.sfa.model.no_sales_call.NoSalesHistoryResponse
import com.dalvara.sfa.model.no_sales_call.NoSalesReasonListResponse
import com.dalvara.sfa.model.otp.ForgetPasswordOtpRequest
import com.dalvara.sfa.model.otp.OtpResponse
import com.dalvara.sfa.model.own_ff_reset_password_otp.OwnFFResetPasswordOtpResponse
import com.dalvara.sfa.model.retailer_inventory_summary.RetailerInventorySummary
import com.dalvara.sfa.model.retailer_performance.RetailerPerformanceData
import com.dalvara.sfa.model.sim_stock.SimStockResponse
import com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password.OwnFFPasswordResetActivity
import com.dalvara.sfa.ui.auth.otp_login.OtpLoginActivity
import com.dalvara.sfa.ui.auth.otp_login.saveAuthData
import com.dalvara.sfa.ui.auth.reset_password.saveAuthData
import com.dalvara.sfa.ui.auth.reset_password.ForgetPasswordActivity
import com.dalvara.sfa.ui.auth.reset_password.ForgetPasswordOtpActivity
import com.dalvara.sfa.ui.dashboard.DashboardActivity
import com.dalvara.sfa.ui.dashboard.performance_details.PerformanceDetailsActivity
import com.dalvara.sfa.ui.dsr_inventory.inventory.details.InventoryDetailsActivity
import com.dalvara.sfa.ui.faq.FaqActivity
import com.dalvara.sfa.ui.hq_dashboard.HQDashboardActivity
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansDataModel
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixRetailerDataModel
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixSurveyActivity
import com.dalvara.sfa.ui.market_visit.my_visit_plans.MyVisitPlansActivity
import com.dalvara.sfa.ui.mtd_report.MergeCoMtdReportActivity
import com.dalvara.sfa.ui.my_campaign.MyCampaignActivity
import com.dalvara.sfa.ui.no_sales_call.ElviVikActivity
import com.dalvara.sfa.ui.profile.ProfileActivity
import com.dalvara.sfa.ui.profile.ProfileImageResponse
import com.dalvara.sfa.ui.retail_new_sale.cart_el.CartElActivity
import com.dalvara.sfa.ui.retail_new_sale.cart_sim.CartSimActivity
import com.dalvara.sfa.ui.retail_selection.own_retail.OwnRetailActivity
import com.dalvara.sfa.ui.splash.SplashActivity
import com.dalvara.sfa.ui.stock_return.StockReturnActivity
import com.dalvara.sfa.ui.stock_return.ReturnStockDataModel
import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity
import com.dalvara.sfa.ui.withdraw.WithdrawActivity
import com.dalvara.sfa.ui.withdraw_confirmation.WithdrawConfirmationActivity
import market.select.SelectMarketFragment
import dates.DateFormatter
import helpers.Extensions
import kotlinx.coroutines.launch
import app.routes.SelectRouteFragment
import monthlyga.MonthlyGaReportFragment
import ui.mergeco.MergeCoReportPagerAdapter
import salesHistory.SalesHistoryFragment
import app.binding.FragmentSalesHistoryBinding
import app.binding.StockScrollBinding
import app.binding.ListBinding
import app.binding.ListBinding2
import binding.NoSalesCallBinding
import databinding.ActivityPerformanceDetailsBinding
import prefs.BrandPrefs
import app.ixsano.IxsaNoFragment
import app.retailer.RetailerPerformanceFragment
import app.ui.tradevisibility.DiscardTradeVisibilityAction
import app.ui.tradevisibility.DismissTradeVisibilityAction
import app.util.AppUtilsKt
import app.util.Navigator
import app.util.ViewTintKt
import visitplans.VisitPlansAdapter
import withdrawconfirmation.WithdrawSuccessAction

/**
 * Observer shared by many screens; [kind] selects which screen in [target] handles the emitted [DataResource].
 * Status ordinals: 0 = success, 1 = error, 2 = loading.
 */
class ScreenStateObserver(
    val kind: Int,
    val target: Any
) : Observer<Any?> {
    /**
     * Both casts use the unchecked `as`, so a target of the wrong type or a data value that is
     * null or not a DataResource throws before any UI work happens. Branches run on whatever
     * thread delivers the value, which for LiveData observers is the main thread.
     */
    override fun onChanged(data: Any?) {
        // Each integer picks one screen's handler; any value without its own branch, including
        // negatives, falls through to the final else, which casts target to
        // WithdrawConfirmationActivity.
        when (kind) {
            0 -> {
                val ffResetPasswordActivity = target as OwnFFPasswordResetActivity
                val dataResource = data as DataResource
                // Status values that a branch does not list are ignored; kinds 4 and 25 have no
                // loading branch, so their screens show no loader from this observer.
                when (dataResource.status.ordinal) {
                    2 -> ffResetPasswordActivity.showLoader(true)
                    0 -> {
                        // Only a result of type OwnFFResetPasswordOtpResponse moves the screen
                        // forward; a null response, a null result or any other result type just
                        // hides the loader.
                        val response = dataResource.data as? BaseApiResponse
                        when (response?.result) {
                            is OwnFFResetPasswordOtpResponse -> {
                                ffResetPasswordActivity.dismissLoader()
                                // Records on the activity that the OTP stage has been reached,
                                // before the layouts are switched over to the password and OTP
                                // inputs.
                                ffResetPasswordActivity.otpSent = true
                                ffResetPasswordActivity.binding.btnSubmit.text = ffResetPasswordActivity.getString(R.string.set_password)
                                ffResetPasswordActivity.binding.passwordLayout.visibility = View.VISIBLE
                                // INVISIBLE, unlike GONE, keeps the msisdn field's space in the
                                // layout, so the views around it keep their positions while it is
                                // hidden.
                                ffResetPasswordActivity.binding.msisdnLayout.visibility = View.INVISIBLE
                                ffResetPasswordActivity.binding.otpLayout.visibility = View.VISIBLE
                                // A new OtpCountDownTimer bound to the activity is stored in the
                                // nullable field on every success, then started through that
                                // field.
                                ffResetPasswordActivity.countDownTimer = OtpCountDownTimer(ffResetPasswordActivity)
                                ffResetPasswordActivity.countDownTimer?.start()
                            }
                            else -> ffResetPasswordActivity.dismissLoader()
                        }
                    }
                    1 -> {
                        ffResetPasswordActivity.dismissLoader()
                        // The toast appears only when the error carries a message; with a null
                        // message the loader is hidden and nothing else is shown.
                        dataResource.message?.let { AppUtilsKt.showToast(it) }
                    }
                }
            }
            1 -> {
                val otpLoginActivity = target as OtpLoginActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> otpLoginActivity.showLoader(true)
                    0 -> {
                        // Any result that is not a LoginResponse, including a missing wrapper or a
                        // null result, ends in the null branch and only hides the loader.
                        val result = (dataResource.data as? BaseApiResponse)?.result
                        when (val loginResponse = result as? LoginResponse) {
                            null -> otpLoginActivity.dismissLoader()
                            else -> {
                                loginResponse.let {
                                    // orEmpty turns each missing field into an empty string, so
                                    // the session and AuthData below never receive null for these
                                    // five values.
                                    val accessToken = it.accessToken.orEmpty()
                                    val msisdn = it.msisdn.orEmpty()
                                    val name = it.name.orEmpty()
                                    val role = it.role.orEmpty()
                                    val userType = it.userType.orEmpty()
                                    // The session is updated synchronously, before the persisting
                                    // coroutine starts, so code that reads the session right after
                                    // this branch already sees the new token and identity.
                                    AppManager.getInstance().session.apply {
                                        setAccessToken(accessToken)
                                        setMsisdn(msisdn)
                                        setName(name)
                                        setUserType(userType)
                                        setSwitchData(it.switch)
                                        setCurrentMsisdn(it.msisdn.orEmpty())
                                        setCurrentBrand(it.brand.orEmpty())
                                    }
                                    // BrandPrefs keeps whichever setBrand call runs last. If the
                                    // switch holds both entries and brand equals the first
                                    // literal, the calls go 1, then 2, then 1, so the stored value
                                    // is 1. If brand matches neither literal, the value set by the
                                    // switch checks stays.
                                    if (it.switch?.robi != null) BrandPrefs.setBrand(1)
                                    if (it.switch?.airtel != null) BrandPrefs.setBrand(2)
                                    // The brand string is checked after the switch entries, so a
                                    // matching brand always overrides what the switch checks
                                    // stored.
                                    when (it.brand) {
                                        "ROBI" -> BrandPrefs.setBrand(1)
                                        "AIRTEL" -> BrandPrefs.setBrand(2)
                                    }
                                    val viewModel = otpLoginActivity.viewModel
                                    // role goes into the persisted AuthData even though this
                                    // branch never writes it into the session.
                                    val authData = AuthData(accessToken, msisdn, name, role, userType)
                                    // The save runs asynchronously in viewModelScope, so onChanged
                                    // returns before it finishes, and the save is cancelled if the
                                    // view model is cleared first.
                                    viewModel.viewModelScope.launch {
                                        // Two saveAuthData extensions are imported; Kotlin chooses
                                        // between them by the static type of this viewModel
                                        // receiver.
                                        viewModel.saveAuthData(authData)
                                    }
                                }
                            }
                        }
                    }
                    1 -> {
                        // A failed login hides the loader and shows the server message if there is
                        // one; the session and BrandPrefs are left unchanged.
                        otpLoginActivity.dismissLoader()
                        dataResource.message?.let { AppUtilsKt.showToast(it) }
                    }
                }
            }
            2 -> {
                val forgetPasswordActivity = target as ForgetPasswordActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> forgetPasswordActivity.showLoader(true)
                    0 -> {
                        // Only an OtpResponse result leads on to the OTP screen; any other result
                        // just hides the loader.
                        val response = dataResource.data as? BaseApiResponse
                        when (response?.result) {
                            is OtpResponse -> {
                                forgetPasswordActivity.dismissLoader()
                                val bundle = Bundle().apply {
                                    // The username and password typed on this screen travel to the
                                    // next screen as a Parcelable under this key, so the key has
                                    // to match the one the receiving screen reads.
                                    putParcelable("PASSWORD_DATA", ForgetPasswordOtpRequest(forgetPasswordActivity.username, forgetPasswordActivity.password))
                                }
                                // The final false argument is passed through to
                                // Navigator.launchActivity as it stands.
                                Navigator.launchActivity(forgetPasswordActivity, ForgetPasswordOtpActivity::class.java, bundle, false)
                            }
                            else -> forgetPasswordActivity.dismissLoader()
                        }
                    }
                    1 -> {
                        forgetPasswordActivity.dismissLoader()
                        dataResource.message?.let { AppUtilsKt.showToast(it) }
                    }
                }
            }
            3 -> {
                val forgotPasswordOtpActivity = target as ForgetPasswordOtpActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> forgotPasswordOtpActivity.showLoader(true)
                    0 -> {
                        // Repeats the kind 1 login handling for the forgot-password OTP screen:
                        // the same session fields, the same brand order and the same asynchronous
                        // save, so a change to either branch needs the same change in the other.
                        val result = (dataResource.data as? BaseApiResponse)?.result
                        when (val loginResponse = result as? LoginResponse) {
                            null -> forgotPasswordOtpActivity.dismissLoader()
                            else -> {
                                loginResponse.let {
                                    val accessToken = it.accessToken.orEmpty()
                                    val msisdn = it.msisdn.orEmpty()
                                    val name = it.name.orEmpty()
                                    val role = it.role.orEmpty()
                                    val userType = it.userType.orEmpty()
                                    AppManager.getInstance().session.apply {
                                        setAccessToken(accessToken)
                                        setMsisdn(msisdn)
                                        setName(name)
                                        setUserType(userType)
                                        setSwitchData(it.switch)
                                        setCurrentMsisdn(it.msisdn.orEmpty())
                                        setCurrentBrand(it.brand.orEmpty())
                                    }
                                    // Same brand order as kind 1: the switch entries first, then
                                    // the brand string last, so the brand string wins whenever it
                                    // matches a literal.
                                    if (it.switch?.robi != null) BrandPrefs.setBrand(1)
                                    if (it.switch?.airtel != null) BrandPrefs.setBrand(2)
                                    when (it.brand) {
                                        "ROBI" -> BrandPrefs.setBrand(1)
                                        "AIRTEL" -> BrandPrefs.setBrand(2)
                                    }
                                    val viewModel = forgotPasswordOtpActivity.viewModel
                                    val authData = AuthData(accessToken, msisdn, name, role, userType)
                                    viewModel.viewModelScope.launch {
                                        viewModel.saveAuthData(authData)
                                    }
                                }
                            }
                        }
                    }
                    1 -> {
                        forgotPasswordOtpActivity.dismissLoader()
                        dataResource.message?.let { AppUtilsKt.showToast(it) }
                    }
                }
            }
            4 -> {
                val dashboardActivity = target as DashboardActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    0 -> {
                        // The payload is an unwrapped Int cast with `as`, so any other payload
                        // type throws here.
                        val count = dataResource.data as Int
                        // The `!!` requires the home fragment's binding to exist when the count
                        // arrives; a null binding throws.
                        dashboardActivity.homeFragment.binding!!.apply {
                            // Zero or a negative count hides the badge, while its text is still
                            // set below.
                            if (count > 0) {
                                tvNotificationCount.visibility = View.VISIBLE
                            } else {
                                tvNotificationCount.visibility = View.GONE
                            }
                            // Counts above nine are capped for display: 12 shows "9+", 9 shows "9"
                            // and 0 sets the text "0" on the hidden badge.
                            tvNotificationCount.text = if (count > 9) "9+" else count.toString()
                        }
                    }
                    // No loading branch exists for this kind, so only success and error reach the
                    // dashboard.
                    1 -> BaseActivity.handleErrorResponse(dashboardActivity, dataResource)
                }
            }
            5 -> {
                val performanceDetailsActivity = target as PerformanceDetailsActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> performanceDetailsActivity.showLoader(true)
                    0 -> {
                        performanceDetailsActivity.dismissLoader()
                        // The generic type is erased at runtime, so this cast accepts any
                        // MutableList whatever its elements hold; element types are only checked
                        // where the items are later used.
                        val dataList = dataResource.data as? MutableList<Nothing>
                        dataList?.let {
                            // The received items are added to what items already holds, then the
                            // whole RecyclerView adapter is refreshed.
                            performanceDetailsActivity.items.addAll(it)
                            (performanceDetailsActivity.binding as ActivityPerformanceDetailsBinding).rvPerformance.adapter?.notifyDataSetChanged()
                        }
                    }
                    1 -> {
                        performanceDetailsActivity.dismissLoader()
                        BaseActivity.handleErrorResponse(performanceDetailsActivity, dataResource)
                    }
                }
            }
            6 -> {
                val dsrIncentiveActivity = target as com.dalvara.sfa.ui.dsr_incentive.DSRIncentiveActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> dsrIncentiveActivity.showLoader(true)
                    0 -> {
                        dsrIncentiveActivity.dismissLoader()
                        // This payload is cast directly to DsrIncentiveResponse rather than read
                        // from a BaseApiResponse wrapper.
                        val response = dataResource.data as? DsrIncentiveResponse
                        response?.data?.let { list ->
                            dsrIncentiveActivity.allIncentives.clear()
                            // The full list is replaced first and only then filtered, so
                            // filterIncentives always works on the newest data; a null data list
                            // leaves both the list and the filter untouched.
                            dsrIncentiveActivity.allIncentives.addAll(list)
                            dsrIncentiveActivity.filterIncentives()
                        }
                    }
                    1 -> {
                        dsrIncentiveActivity.dismissLoader()
                        BaseActivity.handleErrorResponse(dsrIncentiveActivity, dataResource)
                    }
                }
            }
            7 -> {
                val inventoryDetailsActivity = target as InventoryDetailsActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> inventoryDetailsActivity.showLoader(true)
                    0 -> {
                        inventoryDetailsActivity.dismissLoader()
                        // A null response or a null result skips the update entirely: the list,
                        // the adapter and the title stay as they were.
                        val response = dataResource.data as? InventoryDetailsDataModel
                        response?.result?.let { list ->
                            inventoryDetailsActivity.dataList.addAll(list)
                            inventoryDetailsActivity.binding.rvInventory.adapter?.notifyDataSetChanged()
                            // The title count is the size of the whole dataList after the
                            // addition, so an item named A with 12 entries in the list shows "A
                            // (12)".
                            val filteredCount = inventoryDetailsActivity.dataList.size
                            inventoryDetailsActivity.binding.tvTitle.text = "${inventoryDetailsActivity.inventoryItemName} ($filteredCount)"
                        }
                    }
                    1 -> {
                        inventoryDetailsActivity.dismissLoader()
                        BaseActivity.handleErrorResponse(inventoryDetailsActivity, dataResource)
                    }
                }
            }
            8 -> {
                val faqActivity = target as FaqActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> faqActivity.showLoader(true)
                    0 -> {
                        faqActivity.dismissLoader()
                        // The adapter is refreshed even when the response or its data is null, in
                        // which case the list keeps its previous contents.
                        val response = dataResource.data as? FaqResponse
                        response?.data?.let { list ->
                            faqActivity.list.clear()
                            faqActivity.list.addAll(list)
                        }
                        (faqActivity.binding as ListBinding).list.adapter?.notifyDataSetChanged()
                    }
                    1 -> {
                        faqActivity.dismissLoader()
                        BaseActivity.handleErrorResponse(faqActivity, dataResource)
                    }
                }
            }
            9 -> {
                val hqDashboardActivity = target as HQDashboardActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> hqDashboardActivity.showLoader(true)
                    0 -> {
                        hqDashboardActivity.dismissLoader()
                        // Logout runs on success and on error alike, so the request's outcome
                        // never changes what the user sees next.
                        hqDashboardActivity.logout()
                    }
                    1 -> {
                        hqDashboardActivity.dismissLoader()
                        hqDashboardActivity.logout()
                    }
                }
            }
            10 -> {
                val welneNixPlansFragment = target as SelectMarketFragment
                val dataResource = data as DataResource
                // dhList is read before the status check so that the success and error branches
                // both work on the same list object.
                val dhList = welneNixPlansFragment.dhList
                when (dataResource.status.ordinal) {
                    2 -> welneNixPlansFragment.showLoader(true)
                    0 -> {
                        welneNixPlansFragment.dismissLoader()
                        val response = dataResource.data as? WelneNixDHResponse
                        response?.data?.let { data ->
                            dhList.clear()
                            // Each response item is converted with toDataModel before storing, so
                            // dhList holds data models rather than raw response items.
                            dhList.addAll(data.map { it.toDataModel() })
                            welneNixPlansFragment.dhNames.clear()
                            // The spinner title is added first, so dhNames is one longer than
                            // dhList and position i in dhNames matches index i - 1 in dhList;
                            // three DH entries give four spinner rows.
                            welneNixPlansFragment.dhNames.add(welneNixPlansFragment.getString(R.string.spinner_title_dh))
                            welneNixPlansFragment.dhNames.addAll(dhList.map { it.dhName })
                        }
                    }
                    1 -> {
                        welneNixPlansFragment.dismissLoader()
                        dataResource.message?.let { AppUtilsKt.showToast(it) }
                        // On error only dhList is emptied; dhNames is not touched here.
                        dhList.clear()
                    }
                }
            }
            11 -> {
                val welneNixPlansFragment = target as SelectRouteFragment
                val dataResource = data as DataResource
                // routes is the fragment's displayed list; routeModels keeps the converted
                // response items it is built from.
                val routes = welneNixPlansFragment.routes
                when (dataResource.status.ordinal) {
                    2 -> {
                        welneNixPlansFragment.showLoader(true)
                        // Returning here skips the refreshAdapter call at the end, so the adapter
                        // is refreshed only after a success or an error.
                        return
                    }
                    0 -> {
                        welneNixPlansFragment.dismissLoader()
                        val response = dataResource.data as? DHRoutesResponse
                        response?.data?.let { data ->
                            welneNixPlansFragment.routeModels.clear()
                            // routeModels is rebuilt from the response first, because routes is
                            // mapped from it on the next lines.
                            welneNixPlansFragment.routeModels.addAll(data.map { it.toDataModel() })
                            routes.clear()
                            routes.addAll(welneNixPlansFragment.routeModels.map {
                                // Every row gets the fragment's current selectedRouteId as its
                                // first field and an empty second field; the other fields come
                                // from the route model.
                                WelneNixPlansDataModel(
                                    welneNixPlansFragment.selectedRouteId.toString(),
                                    "",
                                    it.dsrName,
                                    it.routeName,
                                    it.dsrPerformanceColorId,
                                    it.dsrElNumber
                                )
                            })
                            // The session's routeList is replaced with the same rows, so other
                            // screens that read the session see this fragment's latest routes.
                            AppManager.getInstance().session.routeList.clear()
                            AppManager.getInstance().session.routeList.addAll(routes)
                        }
                    }
                    1 -> {
                        welneNixPlansFragment.dismissLoader()
                        dataResource.message?.let { AppUtilsKt.showToast(it) }
                        // On error routes is emptied while routeModels and the session list keep
                        // their earlier contents.
                        routes.clear()
                    }
                    else -> return
                }
                // Runs after either a success or an error; a success whose response has no data
                // still refreshes the adapter with the unchanged lists.
                welneNixPlansFragment.refreshAdapter()
            }
            12 -> {
                val welneNixSurveyActivity = target as WelneNixSurveyActivity
                val dataResource = data as DataResource
                val questions = welneNixSurveyActivity.questions
                when (dataResource.status.ordinal) {
                    2 -> welneNixSurveyActivity.showLoader(true)
                    0 -> {
                        welneNixSurveyActivity.dismissLoader()
                        val response = dataResource.data as? SurveyQuestionsResponse
                        // The survey list sits two levels down, and a null at any level leaves
                        // questions unchanged.
                        response?.data?.survey?.let { surveyList ->
                            questions.clear()
                            questions.addAll(surveyList.map { it.toDataModel() })
                        }
                        // total is taken from questions.size even when nothing new arrived, so it
                        // then counts the previous questions.
                        welneNixSurveyActivity.total = questions.size
                        // Remaining starts equal to total here; with eight questions both labels
                        // show 8 after their prefix text.
                        welneNixSurveyActivity.binding.tvRemaining.text = "${welneNixSurveyActivity.getString(R.string.remaining_txt)} ${welneNixSurveyActivity.total}"
                        val totalText = welneNixSurveyActivity.total.toString()
                        welneNixSurveyActivity.binding.tvTotal.text = "${welneNixSurveyActivity.getString(R.string.total_txt)} $totalText"
                        welneNixSurveyActivity.binding.rvQuestions.adapter?.notifyDataSetChanged()
                    }
                    1 -> {
                        welneNixSurveyActivity.dismissLoader()
                        dataResource.message?.let { AppUtilsKt.showToast(it) }
                        // An error empties the questions but leaves total and both labels at their
                        // earlier values.
                        questions.clear()
                        welneNixSurveyActivity.binding.rvQuestions.adapter?.notifyDataSetChanged()
                    }
                }
            }
            13 -> {
                val myVisitPlansActivity = target as MyVisitPlansActivity
                val dataResource = data as DataResource
                // visitList is read before the status check so that the count update after the
                // when can use it.
                val visitList = myVisitPlansActivity.visitList
                when (dataResource.status.ordinal) {
                    2 -> {
                        myVisitPlansActivity.showLoader(true)
                        // Returning here skips updatePlannedCount, which runs only after a success
                        // or an error.
                        return
                    }
                    0 -> {
                        myVisitPlansActivity.dismissLoader()
                        val response = dataResource.data as? MyVisitPlansDataResponse
                        response?.data?.let { data ->
                            visitList.clear()
                            visitList.addAll(data.map { it.toDataModel() })
                        }
                        // The first call passes null for the second view, so only the submit
                        // button's state follows whether any plans exist.
                        MyVisitPlansActivity.setCancelVisible(myVisitPlansActivity.binding.btnSubmit, null, visitList.isNotEmpty())
                        // Submit is disabled after every successful load, whatever the list size.
                        myVisitPlansActivity.binding.btnSubmit?.isEnabled = false
                        // Cancel is enabled only when at least one plan is listed.
                        myVisitPlansActivity.binding.tvCancel?.isEnabled = visitList.isNotEmpty()
                        // With no plans the submit button and the select-visit text are hidden,
                        // and cancel is tinted and coloured black.
                        if (visitList.isEmpty()) {
                            MyVisitPlansActivity.setCancelVisible(myVisitPlansActivity.binding.btnSubmit, myVisitPlansActivity.binding.tvSelectVisit, false)
                            ViewTintKt.setCompoundDrawableTint(myVisitPlansActivity.binding.tvCancel, "#FF000000")
                            myVisitPlansActivity.binding.tvCancel.setTextColor(ContextCompat.getColor(myVisitPlansActivity, R.color.black))
                        }
                        (myVisitPlansActivity.binding.rvMyVisitPlans.adapter as? VisitPlansAdapter)?.apply {
                            // Clearing the adapter's selectedIds before the refresh keeps
                            // selections made on the previous list from carrying over into the new
                            // one.
                            selectedIds.clear()
                            notifyDataSetChanged()
                        }
                    }
                    1 -> {
                        myVisitPlansActivity.dismissLoader()
                        dataResource.message?.let { AppUtilsKt.showToast(it) }
                        // An error empties visitList, so the planned count below drops to zero.
                        visitList.clear()
                    }
                    else -> return
                }
                // Reached after a success or an error; with five plans loaded the activity
                // receives 5.
                myVisitPlansActivity.updatePlannedCount(visitList.size)
            }
            14 -> {
                val mergeCoMtdReportActivity = target as MergeCoMtdReportActivity
                val dataResource = data as DataResource
                // The whole resource is logged on every emission, including loading states.
                AppUtilsKt.logDebug(dataResource.toString(), "MERGECO")
                when (dataResource.status.ordinal) {
                    2 -> mergeCoMtdReportActivity.showLoader(true)
                    0 -> {
                        mergeCoMtdReportActivity.dismissLoader()
                        val result = (dataResource.data as? BaseApiResponse)?.result
                        val mergeCoData = result as? MergeCoMtdReportData
                        // The elvis fallback runs only when mergeCoData is null, because the let
                        // block ends with attach, which returns Unit and never null; the loader
                        // has already been dismissed above.
                        mergeCoData?.let {
                            // By default there are three tabs; it is a var because it is narrowed
                            // below for a report that is not consolidated.
                            var tabs = arrayOf(
                                mergeCoMtdReportActivity.getString(R.string.mergeco),
                                mergeCoMtdReportActivity.getString(R.string.mergeco_robi),
                                mergeCoMtdReportActivity.getString(R.string.mergeco_airtel)
                            )
                            // Not consolidated leaves a single tab: the first brand-specific label
                            // when brand equals the literal, otherwise the second. Consolidated
                            // keeps all three, at positions 0 to 2.
                            if (!it.isConsolidateDsr!!) {
                                tabs = if (it.brand == "ROBI") {
                                    arrayOf(mergeCoMtdReportActivity.getString(R.string.mergeco_robi))
                                } else {
                                    arrayOf(mergeCoMtdReportActivity.getString(R.string.mergeco_airtel))
                                }
                            }
                            // The adapter receives the same tabs array as the mediator below, so
                            // page positions and tab titles line up.
                            val adapter = MergeCoReportPagerAdapter(
                                mergeCoMtdReportActivity.supportFragmentManager,
                                mergeCoMtdReportActivity.lifecycle,
                                it,
                                tabs,
                                mergeCoMtdReportActivity
                            )
                            mergeCoMtdReportActivity.binding.viewPager.adapter = adapter
                            // Keeps one page on each side of the current one alive while the user
                            // swipes.
                            mergeCoMtdReportActivity.binding.viewPager.offscreenPageLimit = 1
                            // The mediator titles each tab from tabs[position], so tabs must have
                            // at least as many entries as the adapter has pages.
                            TabLayoutMediator(mergeCoMtdReportActivity.binding.tabLayout, mergeCoMtdReportActivity.binding.viewPager) { tab, position ->
                                tab.text = tabs[position]
                            }.attach()
                        } ?: mergeCoMtdReportActivity.dismissLoader()
                    }
                    1 -> {
                        mergeCoMtdReportActivity.dismissLoader()
                        BaseActivity.handleErrorResponse(mergeCoMtdReportActivity, dataResource)
                    }
                }
            }
            15 -> {
                val myCampaignActivity = target as MyCampaignActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> myCampaignActivity.showLoader(true)
                    0 -> {
                        myCampaignActivity.dismissLoader()
                        val response = dataResource.data as? BaseApiResponse
                        val result = response?.result
                        val campaignsDataModel = result as? CampaignsDataModel
                        // Logged before the null check, so a missing model is logged as null.
                        AppUtilsKt.logMessage(campaignsDataModel.toString(), "My Campaign")
                        // Campaign lists are appended in order: weeklies, monthlies, quarterlies,
                        // then specials, with nothing cleared first.
                        myCampaignActivity.campaigns.let {
                            campaignsDataModel?.let {
                                // Null and empty lists are skipped and null entries are dropped:
                                // weeklies [a, null], empty monthlies and specials [b] append a
                                // and then b.
                                it.weeklies?.takeIf { it.isNotEmpty() }?.let { myCampaignActivity.campaigns.addAll(it.filterNotNull()) }
                                it.monthlies?.takeIf { it.isNotEmpty() }?.let { myCampaignActivity.campaigns.addAll(it.filterNotNull()) }
                                it.quarterlies?.takeIf { it.isNotEmpty() }?.let { myCampaignActivity.campaigns.addAll(it.filterNotNull()) }
                                it.specials?.takeIf { it.isNotEmpty() }?.let { myCampaignActivity.campaigns.addAll(it.filterNotNull()) }
                            }
                        }
                        (myCampaignActivity.binding as ListBinding2).recyclerView.adapter?.notifyDataSetChanged()
                    }
                    1 -> {
                        myCampaignActivity.dismissLoader()
                        BaseActivity.handleErrorResponse(myCampaignActivity, dataResource)
                    }
                }
            }
            16 -> {
                val elviVikActivity = target as ElviVikActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> elviVikActivity.showLoader(true)
                    0 -> {
                        elviVikActivity.dismissLoader()
                        val response = dataResource.data as? NoSalesReasonListResponse
                        // The reasons list is replaced and the adapter refreshed only when the
                        // result list is non-null.
                        response?.result?.let { list ->
                            elviVikActivity.reasons.clear()
                            elviVikActivity.reasons.addAll(list)
                            (elviVikActivity.binding as NoSalesCallBinding).rvReasons.adapter?.notifyDataSetChanged()
                        }
                    }
                    1 -> {
                        elviVikActivity.dismissLoader()
                        dataResource.message?.let { AppUtilsKt.showToast(it) }
                    }
                }
            }
            17 -> {
                val profileActivity = target as ProfileActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> profileActivity.showLoader(true)
                    0 -> {
                        profileActivity.dismissLoader()
                        val response = dataResource.data as? ProfileImageResponse
                        // The toast appears only for a true result; false or null stays silent
                        // after the loader is hidden.
                        response?.result?.let {
                            if (it) {
                                AppUtilsKt.showToast("Profile Image Saved Successfully")
                            }
                        }
                    }
                    1 -> {
                        profileActivity.dismissLoader()
                        BaseActivity.handleErrorResponse(profileActivity, dataResource)
                    }
                }
            }
            18 -> {
                val monthlyGaReportFragment = target as MonthlyGaReportFragment
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> monthlyGaReportFragment.showLoader(true)
                    0 -> {
                        monthlyGaReportFragment.dismissLoader()
                        val result = (dataResource.data as? BaseApiResponse)?.result
                        val monthlyGaData = result as? MonthlyGaReportData
                        monthlyGaData?.let {
                            AppUtilsKt.logDebug(it.toString(), "MonthlyGa")
                            // dataTill is reformatted from the "yyyy-MM-dd HH:mm:ss" pattern to
                            // the "dd MMMM, yyyy" pattern; a null dataTill gives an empty label.
                            val formattedDate = it.dataTill?.let { dataTill ->
                                DateFormatter.reformat(dataTill, "yyyy-MM-dd HH:mm:ss", "dd MMMM, yyyy")
                            } ?: ""
                            // Each `!!` requires the fragment's view binding to exist when the
                            // data arrives.
                            monthlyGaReportFragment.binding!!.tvDataTill.text = formattedDate
                            monthlyGaReportFragment.binding!!.tvMonthlyGaTarget.text = it.monthlyGaTarget.toString()
                            monthlyGaReportFragment.binding!!.tvMtdGaTarget.text = it.mtdGaTarget.toString()
                            // Achievement and its percentage take two lines: 150 and 75 show as
                            // "150" and then "(75%)" beneath it.
                            monthlyGaReportFragment.binding!!.tvMtdAchievement.text = "${it.mtdAchievement}\n(${it.mtdAchievementPercentage}%)"
                            monthlyGaReportFragment.binding!!.tvPosParticipationTarget.text = it.posParticipationTarget.toString()
                            monthlyGaReportFragment.binding!!.tvMtdTwoPlusGaPos.text = it.mtdTwoAndMoreGaPos.toString()
                            monthlyGaReportFragment.binding!!.tvMtdOneGaPos.text = it.mtdOneGaPos.toString()
                        }
                    }
                    1 -> {
                        monthlyGaReportFragment.dismissLoader()
                        dataResource.message?.let { AppUtilsKt.showToast(it) }
                    }
                }
            }
            19 -> {
                val cartElActivity = target as CartElActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    // This screen passes false to showLoader, unlike most other kinds, which pass
                    // true.
                    2 -> cartElActivity.showLoader(false)
                    0 -> {
                        cartElActivity.dismissLoader()
                        val response = dataResource.data as? CheckBalanceResponse
                        // A present response with a null result sets totalPrice to 0.0, while a
                        // null response keeps the earlier totalPrice.
                        response?.let { cartElActivity.totalPrice = it.result ?: 0.0 }
                        // The label is refreshed in both cases; a totalPrice of 250.0 shows "250.0
                        // /- " followed by the bdt string.
                        cartElActivity.binding.tvBalance.text = "${cartElActivity.totalPrice} /- ${cartElActivity.getString(R.string.bdt)}"
                    }
                    1 -> {
                        cartElActivity.dismissLoader()
                        BaseActivity.handleErrorResponse(cartElActivity, dataResource)
                    }
                }
            }
            20 -> {
                val cartSimActivity = target as CartSimActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> cartSimActivity.showLoader(false)
                    0 -> {
                        cartSimActivity.dismissLoader()
                        val response = dataResource.data as? SimStockResponse
                        // selectedSims is the activity's own list, so replacing its contents
                        // changes what the activity holds.
                        val selectedSims = cartSimActivity.selectedSims
                        response?.data?.let { list ->
                            selectedSims.clear()
                            // Each stock item is converted with toCartSimData; a null data list
                            // keeps the previous selection.
                            selectedSims.addAll(list.map { it.toCartSimData() })
                        }
                        // The count label is updated even when nothing new arrived, showing the
                        // current size.
                        cartSimActivity.binding.tvSimCount.text = selectedSims.size.toString()
                    }
                    1 -> {
                        cartSimActivity.dismissLoader()
                        BaseActivity.handleErrorResponse(cartSimActivity, dataResource)
                    }
                }
            }
            21 -> {
                val retailerPerformanceDialogFragment = target as RetailerPerformanceFragment
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> retailerPerformanceDialogFragment.showLoader(true)
                    0 -> {
                        retailerPerformanceDialogFragment.dismissLoader()
                        // A null wrapper, a null result or any other result type leaves the six
                        // labels unchanged.
                        val result = (dataResource.data as? BaseApiResponse)?.result
                        val data = result as? RetailerPerformanceData
                        data?.let {
                            // Each counter is shown with toString, so a null value would appear as
                            // the text null.
                            retailerPerformanceDialogFragment.binding!!.tvGaCount.text = it.gaCount.toString()
                            retailerPerformanceDialogFragment.binding!!.tvReplacementCount.text = it.replacementCount.toString()
                            retailerPerformanceDialogFragment.binding!!.tvLiftingCount.text = it.liftingCount.toString()
                            retailerPerformanceDialogFragment.binding!!.tvC2cReceivedAmount.text = it.c2cReceivedAmount.toString()
                            retailerPerformanceDialogFragment.binding!!.tvC2cReceivedCount.text = it.c2cReceivedCount.toString()
                            retailerPerformanceDialogFragment.binding!!.tvC2sTransactionAmount.text = it.c2sTransactionAmount.toString()
                        }
                    }
                    1 -> {
                        retailerPerformanceDialogFragment.dismissLoader()
                        dataResource.message?.let { AppUtilsKt.showToast(it) }
                    }
                }
            }
            22 -> {
                val retailerInventoryDialogFragment = target as IxsaNoFragment
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> retailerInventoryDialogFragment.showLoader(true)
                    0 -> {
                        retailerInventoryDialogFragment.dismissLoader()
                        val result = (dataResource.data as? BaseApiResponse)?.result
                        val data = result as? RetailerInventorySummary
                        data?.let {
                            // A missing summary becomes an empty list and a missing total becomes
                            // 0.0, so setData always receives non-null values.
                            val list = it.summary ?: emptyList()
                            val totalPrice = it.totalPrice ?: 0.0
                            // The summary is converted to the stock view's own item type before it
                            // is handed to setData.
                            val list1 = Extensions.toStockViewDataList(list)
                            (retailerInventoryDialogFragment.binding as StockScrollBinding).stockView.setData(
                                list1,
                                totalPrice,
                                retailerInventoryDialogFragment::onStockClicked
                            )
                            AppUtilsKt.logDebug(it.toString(), "IxsaNo")
                        }
                    }
                    1 -> {
                        retailerInventoryDialogFragment.dismissLoader()
                        // The fragment variant of the shared error handler is used here because
                        // the target is a fragment.
                        BaseFragment.handleErrorResponse(retailerInventoryDialogFragment, dataResource)
                    }
                }
            }
            23 -> {
                val ownRetailActivity = target as OwnRetailActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> ownRetailActivity.showLoader(true)
                    0 -> {
                        // Any result other than RetailerExistenceData is handled the same way as
                        // "not found".
                        val response = dataResource.data as? BaseApiResponse
                        val data = response?.result as? RetailerExistenceData
                        if (data != null) {
                            ownRetailActivity.dismissLoader()
                            // Missing fields default to 0L, empty strings or false; the seventh
                            // argument is always false and the two doubles are always 0.0.
                            ownRetailActivity.retailerData = WelneNixRetailerDataModel(
                                data.retailerId ?: 0L,
                                data.retailerName ?: "",
                                data.retailerElNumber ?: "",
                                data.retailerCode ?: "",
                                data.simPlbColor ?: "",
                                data.easyLoadPlbColor ?: "",
                                false,
                                data.isLowEl ?: false,
                                data.isLowSim ?: false,
                                0.0,
                                0.0,
                                data.isElOnlyPos ?: false
                            )
                            // The retailer data is stored on the activity before the success view
                            // is shown.
                            ownRetailActivity.showSearchSuccess(data.retailerName.toString())
                        } else {
                            ownRetailActivity.dismissLoader()
                            // A success without retailer data shows the result with a null
                            // message.
                            ownRetailActivity.showSearchResult(null)
                        }
                    }
                    1 -> {
                        ownRetailActivity.dismissLoader()
                        // An error passes the server message, which may be null, to the same
                        // result display.
                        ownRetailActivity.showSearchResult(dataResource.message)
                    }
                }
            }
            24 -> {
                val noSalesHistoryDialogFragment = target as SalesHistoryFragment
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> noSalesHistoryDialogFragment.showLoader(true)
                    0 -> {
                        noSalesHistoryDialogFragment.dismissLoader()
                        val response = dataResource.data as? NoSalesHistoryResponse
                        // A null result keeps the earlier list and visibility.
                        response?.result?.let { list ->
                            noSalesHistoryDialogFragment.dataList.clear()
                            noSalesHistoryDialogFragment.dataList.addAll(list)
                            // The group is revealed and the adapter refreshed only when the new
                            // list has entries; an empty result leaves the group's visibility as
                            // it was.
                            if (noSalesHistoryDialogFragment.dataList.isNotEmpty()) {
                                (noSalesHistoryDialogFragment.binding as FragmentSalesHistoryBinding).groupElviVik.visibility = View.VISIBLE
                                (noSalesHistoryDialogFragment.binding as FragmentSalesHistoryBinding).rvReasons.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                    1 -> {
                        noSalesHistoryDialogFragment.dismissLoader()
                        BaseFragment.handleErrorResponse(noSalesHistoryDialogFragment, dataResource)
                    }
                }
            }
            25 -> {
                val splashActivity = target as SplashActivity
                val dataResource = data as DataResource
                // Only success is handled; loading and error emissions do nothing on the splash
                // screen.
                when (dataResource.status.ordinal) {
                    0 -> {
                        val authData = dataResource.data as? AuthData
                        // Stored AuthData, when present, is copied into the session; role is not
                        // copied here.
                        authData?.let {
                            AppManager.getInstance().session.apply {
                                setAccessToken(it.accessToken)
                                setMsisdn(it.msisdn)
                                setName(it.name)
                                setUserType(it.userType)
                            }
                        }
                        // Values are read back from the session, so when no AuthData was found
                        // navigation uses whatever the session already held.
                        val accessToken = AppManager.getInstance().session.accessToken
                        val userType = AppManager.getInstance().session.userType
                        // Navigation is posted to the main looper after splashDelayMillis and
                        // receives the values captured at this moment.
                        Handler(Looper.getMainLooper()).postDelayed(
                            { splashActivity.navigateNext(accessToken, userType) },
                            splashActivity.splashDelayMillis
                        )
                    }
                }
            }
            26 -> {
                val stockReturnActivity = target as StockReturnActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> stockReturnActivity.showLoader(true)
                    0 -> {
                        stockReturnActivity.dismissLoader()
                        // The wrapper, the result and its type are each checked, so returnStock
                        // can be null and the fields below then fall back.
                        val returnStock = (dataResource.data as? BaseApiResponse)?.result as? ReturnStockDataModel
                        stockReturnActivity.dataModel.apply {
                            // The size check only avoids clearing an empty list; either way
                            // simlist is empty before the new SIMs are added.
                            if (simlist.size > 0) {
                                simlist.clear()
                            }
                            // The search box is cleared on every load.
                            stockReturnActivity.binding.etSearch.setText("")
                            // setBalance receives null when no data arrived, and the balance label
                            // is then left as it was.
                            setBalance(returnStock?.balance)
                            returnStock?.simlist?.let { simlist.addAll(it) }
                            AppUtilsKt.logMessage("returnStock: $this", "StockReturnActivity")
                            balance?.let { stockReturnActivity.binding.tvBalance.text = Extensions.formatAmount(it) }
                            // The selected count is recomputed after the list changes so that it
                            // matches the new contents.
                            stockReturnActivity.updateSelectedCount()
                            // The sim_total string resource is formatted with the count as text;
                            // 12 SIMs pass "12".
                            stockReturnActivity.binding.tvSimTotal.text = stockReturnActivity.getString(R.string.sim_total, simlist.size.toString())
                        }
                    }
                    1 -> {
                        stockReturnActivity.dismissLoader()
                        BaseActivity.handleErrorResponse(stockReturnActivity, dataResource)
                    }
                }
            }
            27 -> {
                val tradeVisibilityActivity = target as TradeVisibilityActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> tradeVisibilityActivity.showLoader(true)
                    0 -> {
                        val response = (dataResource.data as? BaseApiResponse)?.result
                        // Only a StatusResponse result opens the success dialog; anything else,
                        // including null, just hides the loader.
                        when (response as? StatusResponse) {
                            null -> tradeVisibilityActivity.dismissLoader()
                            else -> {
                                tradeVisibilityActivity.dismissLoader()
                                // The dismiss action is built around the activity, so closing the
                                // dialog runs DismissTradeVisibilityAction on this screen.
                                tradeVisibilityActivity.showSuccessDialog(
                                    tradeVisibilityActivity.getString(R.string.cmn_success),
                                    tradeVisibilityActivity.getString(R.string.ret_img_sub_suc_msg),
                                    tradeVisibilityActivity.getString(R.string.btn_back),
                                    DismissTradeVisibilityAction(tradeVisibilityActivity)
                                )
                            }
                        }
                    }
                    1 -> {
                        tradeVisibilityActivity.dismissLoader()
                        // The server message is shown when present, otherwise the generic failure
                        // string; dismissing runs DiscardTradeVisibilityAction.
                        tradeVisibilityActivity.showFailedDialog(
                            tradeVisibilityActivity.getString(R.string.cmn_failed),
                            dataResource.message ?: tradeVisibilityActivity.getString(R.string.dialog_failed_msg),
                            tradeVisibilityActivity.getString(R.string.btn_back),
                            onDismiss = DiscardTradeVisibilityAction(tradeVisibilityActivity)
                        )
                    }
                }
            }
            28 -> {
                val withdrawActivity = target as WithdrawActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> withdrawActivity.showLoader(true)
                    0 -> {
                        withdrawActivity.dismissLoader()
                        // As in kind 5, the erased generic cast accepts any MutableList, and its
                        // items are added to what dataList already holds.
                        val dataList = dataResource.data as? MutableList<Nothing>
                        dataList?.let {
                            withdrawActivity.dataList.addAll(it)
                            // The count passed on is the total dataList size after the addition.
                            withdrawActivity.updateSimCount(withdrawActivity.dataList.size)
                            withdrawActivity.binding.rvSims.adapter?.notifyDataSetChanged()
                        }
                    }
                    1 -> {
                        withdrawActivity.dismissLoader()
                        BaseActivity.handleErrorResponse(withdrawActivity, dataResource)
                    }
                }
            }
            else -> {
                // Every kind without its own branch lands here, so the target must then be a
                // WithdrawConfirmationActivity or the cast throws.
                val withdrawConfirmationActivity = target as WithdrawConfirmationActivity
                val dataResource = data as DataResource
                when (dataResource.status.ordinal) {
                    2 -> withdrawConfirmationActivity.showLoader(true)
                    0 -> {
                        withdrawConfirmationActivity.dismissLoader()
                        val response = (dataResource.data as? BaseApiResponse)?.result
                        val stockTransactionResponse = response as? StockTransactionResponse
                        stockTransactionResponse?.let {
                            // Only an explicit true counts as success; false or a missing status
                            // shows the failure dialog, and a null or wrongly typed result shows
                            // no dialog at all.
                            if (it.simTxnStatus?.success == true) {
                                withdrawConfirmationActivity.showSuccessDialog(
                                    withdrawConfirmationActivity.getString(R.string.cmn_success),
                                    withdrawConfirmationActivity.getString(R.string.data_submitted),
                                    withdrawConfirmationActivity.getString(R.string.go_back),
                                    WithdrawSuccessAction(withdrawConfirmationActivity)
                                )
                            } else {
                                // This failure dialog has no dismiss action, unlike the success
                                // dialog above.
                                withdrawConfirmationActivity.showFailedDialog(
                                    withdrawConfirmationActivity.getString(R.string.cmn_failed),
                                    withdrawConfirmationActivity.getString(R.string.dialog_failed_msg),
                                    withdrawConfirmationActivity.getString(R.string.go_back)
                                )
                            }
                        }
                    }
                    1 -> {
                        withdrawConfirmationActivity.dismissLoader()
                        // An error shows only a toast, and only when a message exists; no dialog
                        // is opened.
                        dataResource.message?.let { AppUtilsKt.showToast(it) }
                    }
                }
            }
        }
    }
}
