package network

import app.api.DataResource
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Response

/** The name the view models call app.util.callApi by: runs call on dispatcher, wrapped as a DataResource. */
suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, call: suspend () -> Response<T>): DataResource<T> =
    app.util.callApi(dispatcher, call)
