package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.model.login.AuthData
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow

val Context.rcDataStore: DataStore<Preferences> by preferencesDataStore("SFA_Data")

class SfaDataStoreManager(appManager: AppManager) {
    val context: Context = appManager

    /**
     * Serializes the whole AuthData to JSON and stores it as a single string under authDataKey, so
     * every field is written and read back together.
     */
    suspend fun saveAuthData(authData: AuthData) {
        val json = Gson().toJson(authData)
        // Stores the JSON under the auth data key inside an edit transaction.
        @Suppress("UNCHECKED_CAST")
        context.rcDataStore.edit(SaveAuthDataLambda(json, null) as suspend (MutablePreferences) -> Unit)
    }

    /** The stored AuthData, blank until one is saved; emits again on every change. */
    val authData: Flow<AuthData>
        get() = AuthDataFlow(context.rcDataStore.data)

    companion object {
        @JvmField
        val authDataKey: Preferences.Key<String> = stringPreferencesKey("AUTH_DATA")
    }
}
