/*
 * Saves returned auth data in the data store, then posts success(true) to the view model's resend
 * result.
 */
package passwordreset

import app.api.DataResource
import app.storage.SfaDataStoreManager

import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.model.login.AuthData
import com.dalvara.sfa.ui.auth.reset_password.ForgetPasswordOtpViewModel

suspend fun saveAuthData(responseBody: AuthData,viewModel:ForgetPasswordOtpViewModel) {
    // Throws if AppManager.instance is null, before anything is saved.
    var sfaDataStoreManager = SfaDataStoreManager(AppManager.instance!!)
    sfaDataStoreManager.saveAuthData(responseBody)
    viewModel.resendResult.value.postValue(DataResource.success(true))
}
