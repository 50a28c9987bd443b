/*
 * Requests a password-reset OTP from the API for an identifier and channel, returning the
 * service's result.
 */
package passwordreset

import app.api.RetrofitProvider

import com.dalvara.sfa.model.otp.ForgetPasswordOtpRequest

suspend fun requestForOtp(identifier: String, channel: String) =
    RetrofitProvider.getApiService()
        .requestPasswordOtp(ForgetPasswordOtpRequest(identifier, channel))
