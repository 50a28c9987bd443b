/*
 * Maps each upstream preferences snapshot to an AuthData object, emitting exactly one value per
 * snapshot.
 */
package app.storage

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.dalvara.sfa.model.login.AuthData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AuthDataFlow(
    private val upstream: Flow<Preferences>
) : Flow<AuthData> {

    override suspend fun collect(collector: FlowCollector<AuthData>) {
        upstream.collect { preferences ->
            val authData = preferences[SfaDataStoreManager.authDataKey] ?: ""
            // A missing key and an empty string both produce an AuthData of empty strings and an
            // empty list, so Gson only parses non-empty text.
            val authObj =
                if(authData.isEmpty()) AuthData("","","", emptyList(),"")
                else Gson().fromJson(authData, AuthData::class.java)
            // Emitting inside the upstream collect means a slow collector delays handling of the
            // next snapshot.
            collector.emit(authObj)
        }
    }
}
