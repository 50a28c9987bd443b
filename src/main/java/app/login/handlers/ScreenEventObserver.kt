/*
 * Turns LiveData emissions into updates for many login, sales, report and route screens, with each
 * observer instance bound to one screen object. The integer given at construction picks a branch
 * in onChanged. That branch casts the stored target to one concrete screen type and, in every
 * branch except the camera one, casts the emitted value to a DataResource. Most branches share one
 * shape: LOADING shows the screen's loader, SUCCESS dismisses it and unpacks the payload into
 * lists, bindings or dialogs, and ERROR dismisses it and then shows a toast or calls the screen's
 * own error handler. Several branches also write to the session reached through AppManager, such
 * as the cart list and the login fields.
 */
package app.login.handlers

import acknowledge.CloseScreenLambda
import acknowledge.FinishScreenLambda
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.api.DataResource
import app.binding.FragmentSalesHistoryBinding
import app.binding.GaReportBinding
import app.binding.GridListBinding
import app.binding.ItemsBinding
import app.binding.MtdReportBinding
import app.binding.PlainListBinding
import app.binding.ProfileBinding
import app.binding.RetailersListBinding
import app.binding.StockBinding
import app.binding.TradeVisibilityBinding
import app.binding.TransactionHistoryBinding
import app.dashboard.ReportDataItem as DashboardItem
import app.date.convertDateFormat
import app.date.toString
import dsr.observer.DsrInventoryFragment
import app.format.sep
import app.format.toArrayList
import app.gareport.TodayGaActivity
import app.elvivik.coroutines.TradeVisibilityLauncher
import app.others.OthersFragment
import app.retail.sale.CartFragment
import app.retail.sale.TradeVisibilityOpener
import app.zentevik.AddToCartFragment
import app.route.RouteFragment
import app.route.MyRouteFragment
import salesHistory.SalesHistoryFragment
import stock.StockType
import stockreturn.RefreshLambda
import app.submitplan.SubmitPlanFinishLambda
import app.submitplan.SubmitPlanFragment
import app.util.checkLogArgs
import app.util.launchActivity
import app.util.logErrorTagged
import app.util.showToast
import market.visitplans.CancelVisitListener
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.dalvara.sfa.R
import com.dalvara.sfa.application.AppManager
import app.observers.BaseApiResponse
import com.dalvara.sfa.model.common.StatusResponse
import com.dalvara.sfa.model.dsr_inventory.AcknowledgeCountDataModel
import com.dalvara.sfa.model.ga_report.TodayGaReportData
import com.dalvara.sfa.model.latest_version.LatestVersionData
import com.dalvara.sfa.model.login.AuthData
import com.dalvara.sfa.model.market_visit_create.WelneNixPlanCreateResponse
import com.dalvara.sfa.model.mtd_report.MtdReportData
import com.dalvara.sfa.model.my_visit_plans.CancelMyVisitPlansResponse
import com.dalvara.sfa.model.my_visit_plans.RetailerListResponse
import com.dalvara.sfa.model.new_sale.NewSaleStockResponse
import com.dalvara.sfa.model.new_sale.StockTransactionResponse
import com.dalvara.sfa.model.no_sales_call.NoSaleSaveResponse
import com.dalvara.sfa.model.own_ff_login.OwnFFLoginResponse
import com.dalvara.sfa.model.own_ff_reset_password.OwnFFResetPasswordResponse
import com.dalvara.sfa.model.retailer_history.RetailerHistorySummary
import com.dalvara.sfa.model.retailer_info.RetailerInfo
import com.dalvara.sfa.model.stockReturn.ReturnStockToDSRResponse
import com.dalvara.sfa.storage.database.entity.FirebaseNotification
import com.dalvara.sfa.ui.auth.ff_login.OwnFFLoginActivity
import com.dalvara.sfa.ui.auth.ff_login.OwnFFLoginViewModel
import com.dalvara.sfa.ui.auth.ff_login.saveAuthData
import app.observers.getInstance
import app.observers.getSession
import app.observers.getMsisdn
import app.observers.getCartDataList
import app.observers.setAccessToken
import app.observers.setCurrentMsisdn
import app.observers.setMsisdn
import app.observers.setName
import app.observers.setUserType
import app.observers.setLoggedIn
import com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password.OwnFFPasswordResetActivity
import com.dalvara.sfa.ui.auth.login.LoginActivity
import com.dalvara.sfa.ui.auth.reset_password.ForgetPasswordOtpActivity
import com.dalvara.sfa.ui.dashboard.DashboardActivity
import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockToAcknowledgeActivity
import com.dalvara.sfa.ui.market_visit.my_visit_plans.MyVisitPlansActivity
import com.dalvara.sfa.ui.market_visit.my_visit_plans.retailer_list.RetailersListActivity
import com.dalvara.sfa.ui.mtd_report.MtdReportActivity
import com.dalvara.sfa.ui.no_sales_call.ElviVikActivity
import com.dalvara.sfa.ui.notification.NotificationActivity
import com.dalvara.sfa.ui.own_ff_dashboard.OwnFFDashboardActivity
import com.dalvara.sfa.ui.profile.ProfileActivity
import com.dalvara.sfa.ui.profile.ProfileDataModel
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartDataModel
import com.dalvara.sfa.ui.retail_selection.own_retail.OwnRetailActivity
import com.dalvara.sfa.ui.retail_sim_history.RetailSimHistoryActivity
import com.dalvara.sfa.ui.retail_sim_stock.RetailSimListActivity
import com.dalvara.sfa.ui.stock_return.StockReturnActivity
import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryActivity
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryDataModel
import kotlin.math.ceil
import kotlinx.coroutines.launch

/**
 * Holds the branch selector and the screen that receives the updates, and both are fixed for the
 * observer's life, so each screen and stream needs its own instance. Because target is typed Any,
 * pairing a dispatchId with the wrong screen type is not caught at construction; it fails with a
 * ClassCastException at the first emission.
 */
class ScreenEventObserver(
    val dispatchId: Int,
    val target: Any
) : Observer<Any?> {

    /**
     * Routes each emission by dispatchId alone. Ids 0 through 8 and 11 go to private handlers and
     * the rest are handled inline. Any id not listed, including negative ones, falls into the
     * transaction history branch at the end. The value is cast without a type check, so a null or
     * unexpected emission makes the cast throw instead of being ignored.
     */
    override fun onChanged(value: Any?) {
        when (dispatchId) {
            0 -> onOwnFFLoginState(value)
            1 -> onOwnFFResetState(value)
            2 -> onLoginState(value)
            3 -> onForgetPasswordOtpState(value)
            4 -> onLatestVersionState(value)
            5 -> onSalesFormState(value)
            6 -> onAcknowledgeReceiveState(value)
            7 -> onAcknowledgeCountState(value)
            8 -> onWelneNixPlanState(value)
            9 -> {
                // Cancelling a visit plan: the target must be the visit plans screen and the
                // payload a CancelMyVisitPlansResponse.
                val activity = target as MyVisitPlansActivity
                val res = value as DataResource<*>
                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        activity.dismissLoader()

                        val cancelVisitPlansResponse = res.data as? CancelMyVisitPlansResponse

                        // No dialog appears when the cast fails or data is null, so the user only
                        // sees the loader close. When data is present, success == true shows the
                        // success dialog with a CancelVisitListener built from the activity, and
                        // false or null shows the failure dialog.
                        if (cancelVisitPlansResponse?.data != null) {
                            if (cancelVisitPlansResponse.success == true) {
                                activity.showSuccessDialog(
                                    activity.getString(R.string.cmn_success),
                                    activity.getString(R.string.cancel_success),
                                    activity.getString(R.string.go_back),
                                    CancelVisitListener(activity)
                                )
                            } else {
                                activity.showFailedDialog(
                                    activity.getString(R.string.cmn_failed),
                                    activity.getString(R.string.cancel_failed),
                                    activity.getString(R.string.go_back)
                                )
                            }
                        }
                    }
                    // On error the local visit list is emptied before the planned count is
                    // refreshed from its size, so the count shown after an error is always zero.
                    app.api.Status.ERROR -> {
                        activity.dismissLoader()

                        res.message?.let { showToast(it) }

                        activity.visitList.clear()
                        activity.updatePlannedCount(activity.visitList.size)
                    }
                    app.api.Status.LOADING -> { activity.showLoader(true) }
                }
            }
            10 -> {
                val activity = target as RetailersListActivity
                val res = value as DataResource<*>

                val dataList = activity.dataList
                val retailers = activity.retailers

                // The payload is unpacked before the status is checked, so on LOADING or ERROR
                // this is simply null.
                val retailersResponse = res.data as? RetailerListResponse
                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        activity.dismissLoader()

                        // The rebuild runs only when the retailers list is present, and a missing
                        // list leaves the previous retailers, dataList and label untouched.
                        // retailers is refilled first and dataList is copied from it, so both hold
                        // the same mapped models. For example, 12 retailers in the response give a
                        // label ending in 12 and 12 rows.
                        retailersResponse?.data?.retailers?.let { list ->
                            retailers.clear()
                            retailers.addAll(list.map { it.toDataModel() })

                            (activity.binding as RetailersListBinding).tvRetailNumber.text = "${activity.getString(R.string.retail_number_colon)} ${retailers.size}"

                            dataList.clear()
                            dataList.addAll(retailers)

                            activity.updateRetailNumber()
                        }

                        // routeData is set apart from the list above, so it still updates when
                        // data is present but its retailers list is null.
                        retailersResponse?.data?.let { model ->
                            activity.routeData = model.toRetailerRouteDataModel()
                        }
                    }
                    app.api.Status.ERROR -> {
                        activity.dismissLoader()

                        res.message?.let { showToast(it) }

                        // Both lists are cleared before updateRetailNumber so the counter matches
                        // the now empty lists.
                        retailers.clear()

                        dataList.clear()

                        activity.updateRetailNumber()
                    }
                    app.api.Status.LOADING -> { activity.showLoader(true) }
                }
            }
            11 -> onMtdReportState(value)
            12 -> {
                val activity = target as ElviVikActivity
                val res = value as DataResource<*>

                // The no-sale result sits one level down, inside BaseApiResponse.result, and is
                // read again below as NoSaleSaveResponse.
                val newSaleResponse = res.data as? BaseApiResponse

                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        activity.dismissLoader()

                        val noSaleResponse = newSaleResponse?.result as? NoSaleSaveResponse

                        // Only isSuccess exactly true counts. A null response, a result of another
                        // type, or false all show the failure dialog. The success dialog's action
                        // object is built from the activity by TradeVisibilityLauncher.
                        if (noSaleResponse?.isSuccess == true) {
                            activity.showSuccessDialog(
                                activity.getString(R.string.cmn_success),
                                activity.getString(R.string.no_sales_success_msg),
                                activity.getString(R.string.next),
                                TradeVisibilityLauncher(activity)
                            )
                        } else {
                            activity.showFailedDialog(
                                activity.getString(R.string.cmn_failed),
                                activity.getString(R.string.no_sales_failed_msg),
                                activity.getString(R.string.go_back)
                            )
                        }
                    }
                    app.api.Status.ERROR -> { activity.dismissLoader()
                        res.message?.let { showToast(it) }
                    }
                    app.api.Status.LOADING -> { activity.showLoader(true) }
                }
            }
            13 -> {
                val activity = target as NotificationActivity
                val res = value as DataResource<*>

                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        activity.dismissLoader()

                        val notifications = activity.notifications
                        // Unchecked hard cast: the payload must already be a List of
                        // FirebaseNotification, and null data would throw here rather than be
                        // skipped.
                        val notifResponse = res.data as List<FirebaseNotification>

                        // The old size is recorded before appending so the adapter is told exactly
                        // which positions are new. With 10 rows shown and 5 arriving, positions 10
                        // through 14 are reported as inserted and existing rows are not rebound.
                        val insertStart = notifications.size
                        notifications.addAll(notifResponse)

                        (activity.binding as ItemsBinding).recyclerView.adapter?.notifyItemRangeInserted(insertStart, notifResponse.size)
                    }
                    app.api.Status.ERROR -> {
                        activity.dismissLoader()
                        activity.handleErrorResponse(res)
                    }
                    app.api.Status.LOADING -> { activity.showLoader(true) }
                }
            }
            14 -> {
                val activity = target as OwnFFDashboardActivity
                val res = value as DataResource<*>

                when (res.status) {
                    // Success and error end the same way, in logout, so the request's outcome
                    // changes nothing the user sees beyond the loader.
                    app.api.Status.SUCCESS, app.api.Status.ERROR -> {
                        activity.dismissLoader()

                        activity.logout()
                    }
                    app.api.Status.LOADING -> { activity.showLoader(true) }
                }
            }
            15 -> {
                val activity = target as ProfileActivity
                val res = value as DataResource<*>

                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        activity.dismissLoader()

                        // The profile sits inside BaseApiResponse.result. If it is missing or of
                        // another type, the bindings keep their previous contents.
                        val orderItemResponse = res.data as? BaseApiResponse

                        val profileModel = orderItemResponse?.result as? ProfileDataModel

                        profileModel?.let {
                            (activity.binding as ProfileBinding).apply {
                                // Each nullable field falls back to an empty string, so a null
                                // value clears the text view.
                                clusterText.text = it.cluster ?: ""
                                regionText.text = it.region ?: ""
                                areaText.text = it.area ?: ""
                                distributorText.text = it.distributor ?: ""

                                // The two checks are independent. A brand matching neither string
                                // checks neither radio button, and nothing here unchecks a button
                                // set earlier.
                                if (it.brand == "ROBI") robiRadio.isChecked = true
                                if (it.brand == "AIRTEL") airtelRadio.isChecked = true

                                elNumberText.text = it.elNumber ?: ""
                                nameText.text = it.name ?: ""
                                joiningDateText.text = it.joiningDate ?: ""
                                contactNumberText.text = it.contactNumber ?: ""
                                nidText.text = it.nid ?: ""

                                // With no image path the view keeps whatever it already shows.
                                // replaceFirst drops only the first slash, so a path such as
                                // "/files/p.jpg" becomes "files/p.jpg" before it is appended to
                                // the base URL.
                                if (it.imagePath != null) {
                                    // The stored path starts with a slash that the base URL already ends with
                                    val url = "${app.api.RetrofitProvider.baseUrl()}${it.imagePath!!.replaceFirst("/", "")}"

                                    checkLogArgs(url, activity.tagLazy.value)

                                    val imageView = profileImageView
                                    val imageLoader = activity.imageLoader.value
                                    // The Coil request shows the avatar drawable while loading and
                                    // again on error, and crops the result to a circle. enqueue
                                    // runs asynchronously and delivers the image straight into
                                    // profileImageView.
                                    val request = ImageRequest.Builder(imageView.context)
                                        .data(url)
                                        .target(imageView)
                                        .placeholder(com.dalvara.sfa.R.drawable.profile_avatar)
                                        .transformations(CircleCropTransformation())
                                        .error(R.drawable.profile_avatar)
                                        .build()
                                    imageLoader.enqueue(request)
                                }
                            }
                        }
                    }
                    app.api.Status.ERROR -> {
                        activity.dismissLoader()
                        activity.handleErrorResponse(res)
                    }
                    app.api.Status.LOADING -> { activity.showLoader(true) }
                }
            }
            16 -> {
                val activity = target as TodayGaActivity
                val res = value as DataResource<*>

                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        activity.dismissLoader()

                        val gaReportResponse = res.data as? BaseApiResponse
                        // The GA report also comes wrapped in BaseApiResponse.result. A missing or
                        // mistyped result leaves the screen unchanged apart from the closed
                        // loader.
                        val ga = gaReportResponse?.result as? TodayGaReportData

                        ga?.let {
                            logErrorTagged(it.toString(), "TodayGa")

                            // dataTill is read in the pattern yyyy-MM-dd HH:mm:ss and shown as
                            // day, full month name and year. A null dataTill puts an empty string
                            // in the date view.
                            val dateStr = it.dataTill?.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd MMMM, yyyy") ?: ""
                            (activity.binding as GaReportBinding).apply {
                                dateText.text = dateStr
                                totalGaText.text = it.totalGa.toString()
                                oneGaPosText.text = it.oneGaPosCount.toString()
                                otherGaPosText.text = it.otherGaPosCount.toString()
                            }
                        }
                    }
                    app.api.Status.ERROR -> {
                        activity.dismissLoader()
                        res.message?.let { showToast(it) }
                    }
                    app.api.Status.LOADING -> { activity.showLoader(true) }
                }
            }
            17 -> {
                val addToCartFragment = target as AddToCartFragment
                val res = value as DataResource<*>

                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        addToCartFragment.dismissLoader()

                        // The stock payload is a NewSaleStockResponse directly, not wrapped in
                        // BaseApiResponse.
                        val newSaleResponse = res.data as? NewSaleStockResponse

                        newSaleResponse?.data?.let { data ->
                            val filterEl = addToCartFragment.shopData?.isElOnlyPos == true

                            // Each product type becomes one SECTION header row followed by one row
                            // per inventory. A type with two inventories yields three rows. The
                            // header carries productCount and suggestion, and the item rows carry
                            // unit price, count and total price. Every row repeats the type's
                            // suggestion as its last argument.
                            val list = arrayListOf<CartDataModel>()

                            data.forEach {
                                // With filterEl on, a whole product type, header and items, is
                                // skipped unless its first inventory's stockType is "EL". A type
                                // with no inventories is skipped too, because the null comparison
                                // fails.
                                if (filterEl && it.inventories?.firstOrNull()?.stockType != "EL") return@forEach

                                list.add(CartDataModel(
                                    "",
                                    it.productTypeName ?: "",
                                    0.0,
                                    0.0,
                                    it.productCount?.toDouble() ?: 0.0,
                                    it.suggestion?.toInt() ?: 0,
                                    0.0,
                                    StockType.SECTION,
                                    0.0,
                                    it.suggestion?.toInt() ?: 0
                                ))

                                it.inventories?.forEach { inv ->
                                    list.add(CartDataModel(
                                        inv.productName ?: "",
                                        it.productTypeName ?: "",
                                        inv.unitPrice?.toDouble() ?: 0.0,
                                        inv.count?.toDouble() ?: 0.0,
                                        0.0,
                                        0,
                                        inv.totalPrice?.toDouble() ?: 0.0,
                                        StockType.valueOf(inv.stockType ?: ""),
                                        0.0,
                                        it.suggestion?.toInt() ?: 0
                                    ))
                                }
                            }

                            // Rows are appended to cartItems rather than replacing them. The
                            // session cart list is then cleared and refilled from cartItems, so
                            // the session mirrors the fragment's whole list, not just this
                            // response.
                            addToCartFragment.cartItems.addAll(list)
                            AppManager.getInstance().getSession().getCartDataList().clear()
                            AppManager.getInstance().getSession().getCartDataList().addAll(addToCartFragment.cartItems)

                            (addToCartFragment.binding as StockBinding).recyclerView.adapter?.notifyDataSetChanged()

                            // updateCartButtons runs after cartItems and the adapter are updated,
                            // so it sees the new rows.
                            addToCartFragment.updateCartButtons()

                            logErrorTagged(data.toString(), "IxsaNo")
                        }
                    }
                    app.api.Status.ERROR -> { addToCartFragment.dismissLoader()
                        addToCartFragment.handleErrorResponse(res)
                    }
                    app.api.Status.LOADING -> { addToCartFragment.showLoader(true) }
                }
            }
            18 -> {
                val fragment = target as CartFragment
                val res = value as DataResource<*>

                val newSaleResponse = res.data as? BaseApiResponse

                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        fragment.dismissLoader()

                        val data = newSaleResponse?.result as? StockTransactionResponse

                        data?.let {
                            // The statuses that must succeed depend on the cart. With both
                            // electronic and SIM items, both must be true. With only electronic
                            // items, just elTxnStatus must be true. Otherwise, including a cart
                            // with neither, just simTxnStatus must be true. For example, a
                            // SIM-only cart whose simTxnStatus succeeds gets the success dialog
                            // even if elTxnStatus is null.
                            val hasEl = fragment.hasElectronicItems()
                            val hasSim = fragment.cartItems.any { item -> item.stockType == StockType.SIM }

                            if (hasEl && hasSim) {
                                if (it.elTxnStatus?.success != true || it.simTxnStatus?.success != true) {
                                    fragment.showFailedDialog(
                                        fragment.getString(R.string.cmn_failed),
                                        "Sorry! Sales call failed! Please Try again",
                                        fragment.getString(R.string.go_back)
                                    )
                                    // return@let leaves the let block so the success dialog below
                                    // is never shown after a failure dialog. The same holds for
                                    // the two branches that follow.
                                    return@let
                                }
                            } else if (hasEl) {
                                if (it.elTxnStatus?.success != true) {
                                    fragment.showFailedDialog(
                                        fragment.getString(R.string.cmn_failed),
                                        "Sorry! Sales call failed! Please Try again",
                                        fragment.getString(R.string.go_back)
                                    )
                                    return@let
                                }
                            } else {
                                if (it.simTxnStatus?.success != true) {
                                    fragment.showFailedDialog(
                                        fragment.getString(R.string.cmn_failed),
                                        "Sorry! Sales call failed! Please Try again",
                                        fragment.getString(R.string.go_back)
                                    )
                                    return@let
                                }
                            }

                            fragment.showSuccessDialog(
                                fragment.getString(R.string.cmn_success),
                                "You have successfully performed the sales call",
                                fragment.getString(R.string.next),
                                TradeVisibilityOpener(fragment)
                            )
                        }
                    }
                    app.api.Status.ERROR -> { fragment.dismissLoader()
                        res.message?.let { showToast(it) }
                    }
                    app.api.Status.LOADING -> { fragment.showLoader(true) }
                }
            }
            19 -> {
                val ownRetailActivity = target as OwnRetailActivity
                val res = value as DataResource<*>

                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        val retailerApiResponse = res.data as? BaseApiResponse
                        val retailerModel = retailerApiResponse?.result as? RetailerInfo

                        // A RetailerInfo result reports its name as found. Any other result goes
                        // through showSearchResult with null, while an error passes the server
                        // message, which may itself be null. The loader is dismissed in all three
                        // paths.
                        retailerModel?.let {
                            ownRetailActivity.dismissLoader()
                            ownRetailActivity.showSearchSuccess(it.retailerName.toString())
                        } ?: run {
                            ownRetailActivity.dismissLoader()
                            ownRetailActivity.showSearchResult(null)
                        }
                    }
                    app.api.Status.ERROR -> {
                        ownRetailActivity.dismissLoader()

                        ownRetailActivity.showSearchResult(res.message)
                    }
                    app.api.Status.LOADING -> { ownRetailActivity.showLoader(true) }
                }
            }
            20 -> {
                val activity = target as RetailSimHistoryActivity
                val res = value as DataResource<*>

                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        activity.dismissLoader()

                        val simHistoryResponse = res.data
                        (simHistoryResponse as? MutableList<Nothing>)?.let {
                            activity.simHistoryList.addAll(it)

                            (activity.binding as PlainListBinding).list.adapter?.notifyDataSetChanged()
                        }
                    }
                    app.api.Status.ERROR -> {
                        activity.dismissLoader()
                        activity.handleErrorResponse(res)
                    }
                    app.api.Status.LOADING -> { activity.showLoader(true) }
                }
            }
            21 -> {
                val activity = target as RetailSimListActivity
                val res = value as DataResource<*>

                // Prints to standard output on every emission, whatever its status.
                println("onSimSerialListResponse")

                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        activity.dismissLoader()

                        val simSerialListResponse = res.data
                        (simSerialListResponse as? MutableList<Nothing>)?.let {
                            // As with the history list, serials accumulate across emissions
                            // because simStockList is appended to.
                            activity.simStockList.addAll(it)

                            (activity.binding as GridListBinding).list.adapter?.notifyDataSetChanged()
                        }
                    }
                    app.api.Status.ERROR -> {
                        activity.dismissLoader()
                        activity.handleErrorResponse(res)
                    }
                    app.api.Status.LOADING -> { activity.showLoader(true) }
                }
            }
            22 -> {
                val routeFragment = target as RouteFragment
                val res = value as DataResource<*>

                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        routeFragment.dismissLoader()

                        val routeDataList = res.data
                        (routeDataList as? MutableList<Nothing>)?.let {
                            // allRetails is replaced outright, and filteredRetails is reset to a
                            // full copy of it. Any earlier search filter is therefore discarded
                            // before refreshAdapter and updateRetailCount read the lists.
                            routeFragment.allRetails.apply {
                                clear()
                                addAll(it)
                            }
                            routeFragment.filteredRetails.apply {
                                clear()
                                addAll(routeFragment.allRetails)
                            }
                            routeFragment.refreshAdapter()
                            routeFragment.updateRetailCount()
                        }
                    }
                    app.api.Status.ERROR -> {
                        routeFragment.dismissLoader()
                        routeFragment.handleErrorResponse(res)
                    }
                    app.api.Status.LOADING -> { routeFragment.showLoader(true) }
                }
            }
            23 -> {
                val routeFragment = target as MyRouteFragment
                val res = value as DataResource<*>

                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        routeFragment.dismissLoader()

                        val pendingListResponse = res.data
                        (pendingListResponse as? MutableList<Nothing>)?.let {

                            // Same reset pattern: pendingList takes the response and retailList is
                            // reset to a full copy before the adapter and the count are refreshed.
                            routeFragment.pendingList.apply {
                                clear()
                                addAll(it)
                            }
                            routeFragment.retailList.apply {
                                clear()
                                addAll(routeFragment.pendingList)
                            }
                            routeFragment.refreshAdapter()
                            routeFragment.updateRetailCount()
                        }
                    }
                    app.api.Status.ERROR -> {
                        routeFragment.dismissLoader()
                        routeFragment.handleErrorResponse(res)
                    }
                    app.api.Status.LOADING -> { routeFragment.showLoader(true) }
                }
            }
            24 -> {
                val salesHistoryFragment = target as SalesHistoryFragment
                val res = value as DataResource<*>

                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        salesHistoryFragment.dismissLoader()

                        val stockSummaryApiResponse = res.data as? BaseApiResponse
                        val stockSummaryModel = stockSummaryApiResponse?.result as? RetailerHistorySummary

                        stockSummaryModel?.let {
                            // A null summary becomes an empty list and a null totalPrice becomes
                            // 0.0, so setData always receives non-null values for its first two
                            // arguments.
                            val summaryList = it.summary ?: emptyList()
                            val totalPrice = it.totalPrice?.toDouble() ?: 0.0

                            (salesHistoryFragment.binding as FragmentSalesHistoryBinding).stockView.setData(summaryList.toArrayList(), totalPrice, null)

                            logErrorTagged(it.toString(), "IxsaNo")
                        }
                    }
                    app.api.Status.ERROR -> {
                        salesHistoryFragment.dismissLoader()
                        salesHistoryFragment.handleErrorResponse(res)
                    }
                    app.api.Status.LOADING -> { salesHistoryFragment.showLoader(true) }
                }
            }
            25 -> {
                val activity = target as StockReturnActivity
                val res = value as DataResource<*>

                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        activity.dismissLoader()

                        val returnToStockResponse = res.data as? BaseApiResponse
                        val returnResponse = returnToStockResponse?.result as? ReturnStockToDSRResponse

                        // The status that must succeed depends on what is returned. A positive
                        // remainingBalance plus selected serials requires both statuses. A
                        // positive balance alone requires the EL status. Anything else requires
                        // the SIM status. For example, a balance of 0 with three serials selected
                        // checks only simTxnStatus, and a null response always fails.
                        val isSuccess = if (activity.remainingBalance > 0 && activity.selectedSerials.isNotEmpty()) {
                            returnResponse?.elTxnStatus?.success == true && returnResponse?.simTxnStatus?.success == true
                        } else if (activity.remainingBalance > 0) {
                            returnResponse?.elTxnStatus?.success == true
                        } else {
                            returnResponse?.simTxnStatus?.success == true
                        }

                        if (isSuccess) {
                            activity.showSuccessDialog(
                                activity.getString(R.string.cmn_success),
                                activity.getString(R.string.data_submitted),
                                activity.getString(R.string.go_back),
                                RefreshLambda(activity)
                            )
                        } else {
                            activity.showFailedDialog(
                                activity.getString(R.string.cmn_failed),
                                activity.getString(R.string.dialog_failed_msg),
                                activity.getString(R.string.go_back)
                            )
                        }
                    }
                    app.api.Status.ERROR -> {
                        activity.dismissLoader()
                        activity.handleErrorResponse(res)
                    }
                    app.api.Status.LOADING -> { activity.showLoader(true) }
                }
            }
            26 -> {
                val tradeVisibilityActivity = target as TradeVisibilityActivity
                // Here the value is a captured Bitmap, not a DataResource, so there is no status
                // handling and the loader is dismissed on every emission.
                val bitmap = value as Bitmap

                tradeVisibilityActivity.dismissLoader()

                logErrorTagged("Bitmap Captured", "ImgCapture")

                val activityEntity = tradeVisibilityActivity.binding as TradeVisibilityBinding
                // Each image position maps to its own preview slot
                val currentImageView: AppCompatImageView? = when (tradeVisibilityActivity.currentImagePos.ordinal) {
                    0 -> activityEntity.leftOutsideImage
                    1 -> activityEntity.centerOutsideImage
                    2 -> activityEntity.rightOutsideImage
                    3 -> activityEntity.leftInsideImage
                    4 -> activityEntity.centerInsideImage
                    5 -> activityEntity.rightInsideImage
                    else -> null
                }

                // A position whose ordinal is outside 0 to 5 maps to null, so no preview is set,
                // but its path is still recorded below.
                currentImageView?.setImageBitmap(bitmap)

                val imagePath = tradeVisibilityActivity.currentImagePath
                val imageMap = tradeVisibilityActivity.retailerImageMap

                // The map is keyed by position, so retaking a photo for the same slot overwrites
                // its path without growing the map. A null path leaves the map unchanged.
                if (imagePath != null) {
                    imageMap[tradeVisibilityActivity.currentImagePos] = imagePath
                }

                // Submit is enabled as soon as the map holds one path, and this branch never
                // disables it again.
                if (imageMap.size >= 1) {
                    activityEntity.btnSubmit.isEnabled = true
                }
            }
            else -> {
                val activity = target as TransactionHistoryActivity
                val res = value as DataResource<*>

                when (res.status) {
                    app.api.Status.SUCCESS -> {
                        activity.dismissLoader()

                        val transactionHistoryList = res.data
                        (transactionHistoryList as? List<TransactionHistoryDataModel>)?.let {
                            activity.filteredList.clear()
                            activity.dataList.clear()
                            activity.filteredList.addAll(it)
                            activity.filteredList = activity.filteredList.filterTo(ArrayList()) { model ->  model.elNumber != AppManager.getInstance().getSession().getMsisdn() }
                            activity.dataList.addAll(activity.filteredList)

                            (activity.binding as TransactionHistoryBinding).recyclerView.adapter?.notifyDataSetChanged()
                            activity.updateTotal()
                            // The PIN dialog closes only after a list payload has been applied, so
                            // an error or a non-list payload leaves it open.
                            activity.pinHistoryDialog.dismiss()
                        }
                    }
                    app.api.Status.ERROR -> {
                        activity.dismissLoader()
                        activity.handleErrorResponse(res)
                    }
                    app.api.Status.LOADING -> { activity.showLoader(true) }
                }
            }
        }
    }

    /**
     * On a valid login result, the token, msisdn (as both the current and the stored one), name
     * and user type go into the session first. An AuthData that also carries the role list is then
     * saved asynchronously in the view model's scope. Null fields become empty strings or an empty
     * list. The loader is dismissed here only when the result is missing or mistyped. Errors
     * dismiss it and toast the message when one is present.
     */
    private fun onOwnFFLoginState(value: Any?) {
        val ownFFLoginActivity = target as OwnFFLoginActivity
        val res = value as DataResource<*>

        when (res.status) {
            app.api.Status.SUCCESS -> {
                val loginResponse = res.data as? BaseApiResponse

                val popOffersModel = loginResponse?.result as? OwnFFLoginResponse

                popOffersModel?.let {
                    val accessToken = popOffersModel.accessToken ?: ""
                    val name = popOffersModel.name ?: ""
                    val msisdn = it.msisdn ?: ""
                    val userType = it.userType ?: ""
                    val role = it.role ?: emptyList()

                    AppManager.getInstance().getSession().setAccessToken(accessToken)
                    AppManager.getInstance().getSession().setCurrentMsisdn(msisdn)
                    AppManager.getInstance().getSession().setMsisdn(msisdn)
                    AppManager.getInstance().getSession().setName(name)
                    AppManager.getInstance().getSession().setUserType(userType)

                    val viewModel = ownFFLoginActivity.viewModel as OwnFFLoginViewModel
                    val authData = AuthData(accessToken, msisdn, name, role, userType)
                    viewModel.viewModelScope.launch {
                        viewModel.saveAuthData(authData)
                    }
                } ?: run {
                    ownFFLoginActivity.dismissLoader()
                }
            }
            app.api.Status.ERROR -> {
                ownFFLoginActivity.dismissLoader()
                res.message?.let { showToast(it) }
            }
            app.api.Status.LOADING -> { ownFFLoginActivity.showLoader(true) }
        }
    }

    /**
     * A result of the reset-response type leads to the own login screen through launchActivity
     * without dismissing the loader. A missing or mistyped result just dismisses it, and an error
     * also toasts the message when there is one.
     */
    private fun onOwnFFResetState(value: Any?) {
        val ownFFPasswordResetActivity = target as OwnFFPasswordResetActivity
        val res = value as DataResource<*>

        when (res.status) {
            app.api.Status.SUCCESS -> {
                val resetResponse = res.data as? BaseApiResponse
                (resetResponse?.result as? OwnFFResetPasswordResponse)?.let {
                    launchActivity(ownFFPasswordResetActivity, OwnFFLoginActivity::class.java, null, true)
                } ?: ownFFPasswordResetActivity.dismissLoader()
            }
            app.api.Status.ERROR -> {
                ownFFPasswordResetActivity.dismissLoader()
                res.message?.let { showToast(it) }
            }
            app.api.Status.LOADING -> { ownFFPasswordResetActivity.showLoader(true) }
        }
    }

    /**
     * Only SUCCESS is handled, so ERROR and LOADING change nothing here. isAuthError works as a
     * one-shot flag: the first success after it is set is swallowed and clears it. The next
     * success marks the session logged in, opens the dashboard with the notification flag and
     * finishes the login screen.
     */
    private fun onLoginState(value: Any?) {
        val loginActivity = target as LoginActivity
        val res = value as DataResource<*>

        if (res.status == app.api.Status.SUCCESS) {
            if (loginActivity.isAuthError) {
                loginActivity.isAuthError = false
            } else {
                loginActivity.dismissLoader()

                AppManager.getInstance().getSession().setLoggedIn(true)

                val bundle = Bundle()
                // Passes on whether the login screen was opened from a notification, under the key
                // IS_FROM_NOTIFICATION.
                bundle.putBoolean("IS_FROM_NOTIFICATION", loginActivity.isFromNotification)

                launchActivity(loginActivity, DashboardActivity::class.java, bundle, true)

                loginActivity.finish()
            }
        }
    }

    /**
     * Only SUCCESS is handled. It marks the session logged in, opens the dashboard with an empty
     * bundle and finishes the screen. Other statuses do not touch the loader.
     */
    private fun onForgetPasswordOtpState(value: Any?) {
        val forgetPasswordOtpActivity = target as ForgetPasswordOtpActivity
        val res = value as DataResource<*>

        if (res.status == app.api.Status.SUCCESS) {
            forgetPasswordOtpActivity.dismissLoader()

            AppManager.getInstance().getSession().setLoggedIn(true)

            launchActivity(forgetPasswordOtpActivity, DashboardActivity::class.java, Bundle(), true)

            forgetPasswordOtpActivity.finish()
        }
    }

    /**
     * Reads the version payload only on SUCCESS, turning null version numbers into 0. ERROR and
     * LOADING are deliberately empty branches.
     */
    private fun onLatestVersionState(value: Any?) {
        val dashboardActivity = target as DashboardActivity
        val res = value as DataResource<*>

        when (res.status) {
            app.api.Status.SUCCESS -> {
                val latestVersionResponse = res.data as? BaseApiResponse
                val latestVersionModel = latestVersionResponse?.result as? LatestVersionData

                latestVersionModel?.let {
                    val perceivedMinimumVersion = it.minimumVersionNumber?.toLong() ?: 0L
                    val perceivedLatestVersion = it.latestVersionNumber?.toLong() ?: 0L
                }
            }
            app.api.Status.ERROR -> { }
            app.api.Status.LOADING -> { }
        }
    }

    /**
     * As in the dashboard logout branch, success and error both lead to logout once the loader is
     * closed.
     */
    private fun onSalesFormState(value: Any?) {
        val othersFragment = target as OthersFragment
        val res = value as DataResource<*>

        when (res.status) {
            app.api.Status.SUCCESS, app.api.Status.ERROR -> {
                othersFragment.dismissLoader()
                othersFragment.logout()
            }
            app.api.Status.LOADING -> { othersFragment.showLoader(true) }
        }
    }

    /**
     * A successful acknowledgment shows a dialog whose action object is built from the activity by
     * FinishScreenLambda. A failed one passes CloseScreenLambda as the dismiss handler. A result
     * that is not a StatusResponse only closes the loader.
     */
    private fun onAcknowledgeReceiveState(value: Any?) {
        val activity = target as ReceiveStockToAcknowledgeActivity
        val res = value as DataResource<*>

        when (res.status) {
            app.api.Status.SUCCESS -> {
                activity.dismissLoader()

                val statusApiResponse = res.data as? BaseApiResponse
                val statusResponse = statusApiResponse?.result as? StatusResponse

                statusResponse?.let {
                    if (it.success) {
                        activity.showSuccessDialog(
                            activity.getString(R.string.cmn_success),
                            "Received acknowledgment is successful",
                            activity.getString(R.string.btn_back),
                            FinishScreenLambda(activity)
                        )
                    } else {
                        activity.showFailedDialog(
                            activity.getString(R.string.cmn_failed),
                            "Sorry! Received acknowledgment failed! Please Try again",
                            activity.getString(R.string.go_back),
                            onDismiss = CloseScreenLambda(activity)
                        )
                    }
                }
            }
            app.api.Status.ERROR -> {
                activity.dismissLoader()
                activity.handleErrorResponse(res)
            }
            app.api.Status.LOADING -> { activity.showLoader(true) }
        }
    }

    /**
     * The payload is hard-cast, so it must be an AcknowledgeCountDataModel. Null or other data
     * throws instead of being skipped. A null count is passed on as 0.
     */
    private fun onAcknowledgeCountState(value: Any?) {
        val fragment = target as DsrInventoryFragment
        val res = value as DataResource<*>

        when (res.status) {
            app.api.Status.SUCCESS -> {
                fragment.dismissLoader()

                val ackResponse = res.data as AcknowledgeCountDataModel

                checkLogArgs(ackResponse.toString(), "Ack Count")

                fragment.setPendingCount(ackResponse.count ?: 0)
            }
            app.api.Status.ERROR -> {
                fragment.dismissLoader()
                fragment.handleErrorResponse(res)
            }
            app.api.Status.LOADING -> { fragment.showLoader(true) }
        }
    }

    /**
     * The target is a fragment despite the local name. Only isSuccess exactly true shows the
     * success dialog with SubmitPlanFinishLambda, and a null or mistyped result counts as a
     * failure.
     */
    private fun onWelneNixPlanState(value: Any?) {
        val activity = target as SubmitPlanFragment
        val res = value as DataResource<*>

        when (res.status) {
            app.api.Status.SUCCESS -> {
                activity.dismissLoader()

                val welneNixPlanResponse = res.data as? BaseApiResponse

                val welneNixPlanCreateResponse = welneNixPlanResponse?.result as? WelneNixPlanCreateResponse

                if (welneNixPlanCreateResponse?.isSuccess == true) {
                    activity.showSuccessDialog(
                        activity.getString(R.string.cmn_success),
                        activity.getString(R.string.submit_success_txt),
                        activity.getString(R.string.go_back),
                        SubmitPlanFinishLambda(activity)
                    )
                } else {
                    activity.showFailedDialog(
                        activity.getString(R.string.cmn_failed),
                        activity.getString(R.string.submit_failed_txt),
                        activity.getString(R.string.go_back)
                    )
                }
            }
            app.api.Status.ERROR -> {
                activity.dismissLoader()
                res.message?.let { showToast(it) }
            }
            app.api.Status.LOADING -> { activity.showLoader(true) }
        }

    }

    /**
     * Fills the reporting date and rebuilds both metric lists from the MTD result, then refreshes
     * the two recycler adapters. Face and location match percentages are written straight to their
     * text views. When the result is missing, the screen keeps its previous content.
     */
    private fun onMtdReportState(value: Any?) {
        val activity = target as MtdReportActivity
        val res = value as DataResource<*>

        when (res.status) {
            app.api.Status.SUCCESS -> {
                activity.dismissLoader()

                val mtdReportResponse = res.data as? BaseApiResponse
                val mtdReportModel = mtdReportResponse?.result as? MtdReportData

                mtdReportModel?.let {
                    it.dataTill?.let { dataTill ->
                        try {
                            // dataTill is parsed as year-month-day, and any parse failure is
                            // caught below, leaving the date text unchanged.
                            val date = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(dataTill)
                            date?.let { d ->
                                val calendar = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
                                calendar.timeInMillis = d.time
                                // The shown reporting date is one day before dataTill. A dataTill
                                // on the first of a month therefore shows the last day of the
                                // previous month.
                                calendar.add(java.util.Calendar.DAY_OF_MONTH, -1)
                                val formattedDate = calendar.toString("dd MMMM, yyyy")
                                val text = "${activity.getString(R.string.mtd_reporting_date_colon)} $formattedDate"
                                (activity.binding as MtdReportBinding).reportingDateText.text = text
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    // Each list is cleared and rebuilt in a fixed order. Only non-null fields add
                    // a row, so the number of rows varies with the payload.
                    val gaItems = activity.gaItems
                    gaItems.clear()

                    // Targets are rounded up with ceil before formatting, so 12.3 becomes 13.0.
                    // Achievement counts use toInt, which truncates, so 7.9 shows as 7.
                    it.gaTarget?.let { value -> gaItems.add(DashboardItem(activity.getString(R.string.ga_target), (ceil(value.toDouble())).sep())) }
                    it.gaAchievement?.let { value -> gaItems.add(DashboardItem(activity.getString(R.string.ga_achievement), value.toInt().toString())) }
                    it.simPosTarget?.let { value -> gaItems.add(DashboardItem(activity.getString(R.string.sim_pos_target), value.toInt().toString())) }
                    it.simPosAchievement?.let { value -> gaItems.add(DashboardItem(activity.getString(R.string.sim_pos_achieved), value.toInt().toString())) }
                    it.dapTargetDays?.let { value -> gaItems.add(DashboardItem(activity.getString(R.string.dap_target_days), value.toInt().toString())) }
                    it.dapAchieved?.let { value -> gaItems.add(DashboardItem(activity.getString(R.string.dap_achieved), value.toInt().toString())) }
                    it.simDeliveredPos?.let { value -> gaItems.add(DashboardItem(activity.getString(R.string.sim_delivered_pos), value.toInt().toString())) }
                    it.zeroGaPos?.let { value -> gaItems.add(DashboardItem(activity.getString(R.string.zero_ga_pos), value.toInt().toString())) }

                    val c2cItems = activity.c2cItems
                    c2cItems.clear()

                    it.c2cTarget?.let { value -> c2cItems.add(DashboardItem(activity.getString(R.string.c2c_target), (ceil(value.toDouble())).sep())) }
                    it.c2cAchievement?.let { value -> c2cItems.add(DashboardItem(activity.getString(R.string.c2c_achievement), value.toDouble().sep())) }
                    it.elPosTarget?.let { value -> c2cItems.add(DashboardItem(activity.getString(R.string.el_pos_target), value.toInt().toString())) }
                    it.elPosAchievement?.let { value -> c2cItems.add(DashboardItem(activity.getString(R.string.el_pos_achieved), value.toInt().toString())) }
                    // Percentage fields get a literal % appended after formatting.
                    it.elPlbPercentage?.let { value -> c2cItems.add(DashboardItem(activity.getString(R.string.el_plb), "${value.toDouble().sep()}%")) }
                    it.stockPushPercentage?.let { value -> c2cItems.add(DashboardItem(activity.getString(R.string.stock_push), "${value.toDouble().sep()}%")) }
                    it.lessThanFiveHundredTkElBlankPos?.let { value -> c2cItems.add(DashboardItem(activity.getString(R.string.below_500_text), (ceil(value.toDouble())).sep())) }
                    it.c2cC2s?.let { value -> c2cItems.add(DashboardItem(activity.getString(R.string.c2c_c2s), "${value.toDouble().sep()}%")) }
                    it.bundleSales?.let { value -> c2cItems.add(DashboardItem(activity.getString(R.string.bundle_sales), value.toDouble().sep())) }
                    it.c2sAchievement?.let { value -> c2cItems.add(DashboardItem(activity.getString(R.string.c2s_amount), value.toDouble().sep())) }

                    (activity.binding as MtdReportBinding).c2cRecycler.adapter?.notifyDataSetChanged()
                    (activity.binding as MtdReportBinding).gaRecycler.adapter?.notifyDataSetChanged()

                    it.faceMatched?.let { value -> (activity.binding as MtdReportBinding).faceMatchedText.text = "${value.toDouble().sep()}%" }
                    it.locationMatched?.let { value -> (activity.binding as MtdReportBinding).locationMatchedText.text = "${value.toDouble().sep()}%" }
                    // Makes the let block end on a non-null value. Otherwise a null
                    // locationMatched would make let return null and also trigger the fallback
                    // branch below.
                    Unit
                } ?: run { activity.dismissLoader()
                }
            }
            app.api.Status.ERROR -> {
                activity.dismissLoader()

                activity.handleErrorResponse(res)
            }
            app.api.Status.LOADING -> { activity.showLoader(true) }
        }
    }

}
