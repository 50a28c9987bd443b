package app.login.listeners

import app.api.RetrofitProvider
import com.dalvara.sfa.model.login.AuthData
import com.dalvara.sfa.model.login.DsrLoginRequest
import com.dalvara.sfa.model.otp.SetNewPasswordRequest
import com.dalvara.sfa.ui.auth.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import login.AuthDataUpdateBlock
import kotlin.coroutines.Continuation

/** DSR password login: POST api/v1/session/create. */
class LoginTask(
    private val userId: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = RetrofitProvider.getApiService().loginDsr(DsrLoginRequest(userId, password))
}

/** The fixed-account login of LoginButtonListener: POST api/v1/password/create with (username, otp, elPin, password). */
class FixedAccountLoginTask(
    private val username: String,
    private val otp: String,
    private val elPin: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        RetrofitProvider.getApiService().setNewPassword(SetNewPasswordRequest(username, otp, elPin, password))
}

/** Stores the login in DataStore, then posts success to errorLiveData (as AuthDataUpdateBlock does). */
class SaveAuthDataTask(
    authData: AuthData,
    viewModel: LoginViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    private val block = AuthDataUpdateBlock(authData, viewModel, completion)
    override suspend fun invoke(scope: CoroutineScope) = block(scope)
}
