package otplogin

import app.api.RetrofitProvider
import kotlin.coroutines.Continuation

/** HQ login, step 1: asks for the OTP (GET api/v1/session/employee/otp?msisdn=). */
class SendOtpCoroutine(
    private val msisdn: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = RetrofitProvider.getApiService().requestEmployeeOtp(msisdn)
}
