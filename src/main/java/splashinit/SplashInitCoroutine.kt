package splashinit

import androidx.lifecycle.MutableLiveData
import app.api.DataResource
import app.storage.AuthDataFlow
import app.storage.rcDataStore
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.ui.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Splash start-up work: reads the stored login (DataStore "SFA_Data", key AUTH_DATA; blank when
 * nothing is stored) and posts it as a success to the splash screen's state LiveData.
 */
class SplashInitCoroutine(
    private val model: SplashViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val authData = AuthDataFlow(AppManager.instance!!.rcDataStore.data).first()
        @Suppress("UNCHECKED_CAST")
        (model.stateLiveData.value as MutableLiveData<Any?>).postValue(DataResource.success(authData))
    }
}
