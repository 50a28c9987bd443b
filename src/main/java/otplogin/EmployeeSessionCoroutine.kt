package otplogin

import app.api.RetrofitProvider
import com.dalvara.sfa.model.otp.OtpLoginRequest

/**
 * HQ login, step 2: sends the number and the OTP; the raw service response is returned.
 */
class EmployeeSessionCoroutine(private val request: OtpLoginRequest) : suspend () -> Any? {
    override suspend fun invoke(): Any? = RetrofitProvider.getApiService().createEmployeeSession(request)
}
