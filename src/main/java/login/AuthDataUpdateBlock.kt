/*
 * A coroutine body that first writes the auth data to storage and then posts success. Because the
 * post follows the save, observers see success only after saveAuthData returns; if the save
 * throws, nothing is posted.
 */
package login

import androidx.lifecycle.MutableLiveData
import app.api.DataResource
import app.storage.SfaDataStoreManager
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.model.login.AuthData
import com.dalvara.sfa.ui.auth.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stores [authData] in DataStore, then posts success to the login screen's errorLiveData ("auth data saved"). */
class AuthDataUpdateBlock(
    private val authData: AuthData,
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SfaDataStoreManager(AppManager.instance).saveAuthData(authData)
        // The value is cast to MutableLiveData<Any?> so that a DataResource can be posted to it.
        // postValue is used because it may be called from any thread.
        @Suppress("UNCHECKED_CAST")
        (viewModel.errorLiveData.value as MutableLiveData<Any?>).postValue(DataResource.success(true))
    }
}
