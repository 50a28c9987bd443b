package com.dalvara.sfa.ui.auth.otp_login

import androidx.lifecycle.MutableLiveData
import app.api.DataResource
import app.storage.SfaDataStoreManager
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.model.login.AuthData

/** Stores the HQ login in DataStore, then posts success to errorMessage, which OtpResultObserver reads as "auth saved". */
@Suppress("UNCHECKED_CAST")
suspend fun OtpLoginViewModel.saveAuthData(authData: AuthData) {
    SfaDataStoreManager(AppManager.instance!!).saveAuthData(authData)
    (errorMessage.value as MutableLiveData<Any?>).postValue(DataResource.success(true))
}
