/*
 * Wraps two password-reset API calls as suspend function objects: each invoke builds its request
 * from constructor values and returns the service result untyped as Any?. The completion argument
 * is ignored.
 */
package app.observers

import app.api.RetrofitProvider
import com.dalvara.sfa.model.own_ff_reset_password.OwnFFResetPasswordRequest
import com.dalvara.sfa.model.own_ff_reset_password_otp.OwnFFResetPasswordOtpRequest
import kotlin.coroutines.Continuation

/** Own field force password reset, OTP request: POST api/v1/password/own-ff/request-new. */
class RequestResetOtpLambda(
    private val contactNumber: String,
    private val username: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    /**
     * The OTP request takes contactNumber, then username. The caller must cast the result.
     */
    override suspend fun invoke(): Any? =
        RetrofitProvider.getApiService().requestOwnFfPasswordOtp(OwnFFResetPasswordOtpRequest(contactNumber, username))
}

/** Own field force password reset, new password with the OTP: POST api/v1/password/own-ff/create. */
class ResetPasswordLambda(
    private val password: String,
    private val otp: String,
    private val username: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    /**
     * All three values are Strings, so a swapped argument order would still compile.
     */
    override suspend fun invoke(): Any? =
        RetrofitProvider.getApiService().resetOwnFfPassword(OwnFFResetPasswordRequest(password, otp, username))
}
