/*
 * Sends the identifier, OTP and both password entries to the API to set a new password, returning
 * its result.
 */
package passwordreset

import app.api.RetrofitProvider

import com.dalvara.sfa.model.otp.SetNewPasswordRequest

suspend fun setNewPassword(
    identifier: String,
    otp: String,
    newPassword: String,
    confirmPassword: String
) = RetrofitProvider.getApiService()
        .setNewPassword(SetNewPasswordRequest(identifier, otp, newPassword, confirmPassword))
