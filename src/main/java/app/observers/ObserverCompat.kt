package app.observers

import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.model.login.SwitchData
import com.dalvara.sfa.utils.session.SessionData

// ScreenStateObserver casts to these without type arguments: the star-projected types under the names it uses.
typealias DataResource = app.api.DataResource<*>
typealias BaseApiResponse = com.dalvara.sfa.core.BaseApiResponse<*>

// The dispatchers reach AppManager and SessionData in the Java accessor form; these are those accessors.
fun AppManager.Companion.getInstance(): AppManager = AppManager.instance!!
fun AppManager.getSession(): SessionData = session
fun SessionData.setAccessToken(value: String) { accessToken = value }
fun SessionData.setMsisdn(value: String) { msisdn = value }
fun SessionData.setName(value: String) { name = value }
fun SessionData.setUserType(value: String) { userType = value }
fun SessionData.setSwitchData(value: SwitchData?) { switchData = value }
fun SessionData.setCurrentMsisdn(value: String) { currentMsisdn = value }
fun SessionData.setCurrentBrand(value: String) { currentBrand = value }
fun SessionData.setLoggedIn(value: Boolean) { isLoggedIn = value }
fun SessionData.getMsisdn(): String = msisdn
fun SessionData.getCartDataList() = cartDataList
fun com.dalvara.sfa.ui.stock_return.ReturnStockDataModel.setBalance(value: Double?) { balance = value }
