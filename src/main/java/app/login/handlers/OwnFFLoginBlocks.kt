/*
 * Two suspend blocks send the two steps of the own field force login through the shared API
 * service and return the raw result. Each accepts a completion argument and ignores it.
 */
package app.login.handlers

import app.api.RetrofitProvider
import com.dalvara.sfa.model.own_ff_login.OwnFFLoginRequest
import com.dalvara.sfa.model.own_ff_login_otp.OwnFFLoginOtpRequest
import kotlin.coroutines.Continuation

/** Own field force login, step 1 (credentials): POST api/v1/session/own-ff/login. */
class LoginRequestBlock(
    private val password: String,
    private val userName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    /**
     * The request is built with password first and userName second, and its result is returned
     * unchanged.
     */
    override suspend fun invoke(): Any? = RetrofitProvider.getApiService().verifyOwnFfLoginOtp(OwnFFLoginOtpRequest(password, userName))
}

/** Own field force login, step 2 (OTP): POST api/v1/session/own-ff/create. */
class VerifyOtpBlock(
    private val otp: String,
    private val userName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = RetrofitProvider.getApiService().loginOwnFf(OwnFFLoginRequest(otp, userName))
}
