package com.dalvara.sfa.ui.auth.reset_password

import com.dalvara.sfa.model.login.AuthData

/** The forget-password save (passwordreset.saveAuthData) in the member form ScreenStateObserver calls. */
suspend fun ForgetPasswordOtpViewModel.saveAuthData(authData: AuthData) = passwordreset.saveAuthData(authData, this)
