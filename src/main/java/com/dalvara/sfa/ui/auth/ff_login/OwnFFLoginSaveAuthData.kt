package com.dalvara.sfa.ui.auth.ff_login

import androidx.lifecycle.MutableLiveData
import app.api.DataResource
import app.storage.SfaDataStoreManager
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.model.login.AuthData

/** Stores the own field force login in DataStore, then posts success to resetState, which LoginResultObserver reads as "auth saved". */
@Suppress("UNCHECKED_CAST")
suspend fun OwnFFLoginViewModel.saveAuthData(authData: AuthData) {
    SfaDataStoreManager(AppManager.instance!!).saveAuthData(authData)
    (resetState.value as MutableLiveData<Any?>).postValue(DataResource.success(true))
}
