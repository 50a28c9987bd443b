package app.util

import androidx.lifecycle.MutableLiveData
import app.api.DataResource
import app.api.ErrorType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a call in the scope and posts its state to the live data: LOADING first, then the call's
 * result as a DataResource (see [toDataResource]).
 *
 * The call is a `suspend () -> T`; from Java that is a `kotlin.jvm.functions.Function1` taking the
 * Continuation and returning the result or COROUTINE_SUSPENDED (e.g. a class whose
 * `invoke(Object continuation)` returns `someSuspendFun(args, (Continuation) continuation)`).
 * The names below are the forms the screens call; they all do the same.
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(viewModelScope: CoroutineScope, liveData: MutableLiveData<*>?, call: suspend () -> Any?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val target = liveData as MutableLiveData<Any?>?
            target?.postValue(DataResource.loading<Any?>())
            target?.postValue(toDataResource(call))
        }

    @JvmStatic
    fun launchRequest(viewModelScope: CoroutineScope, liveData: MutableLiveData<*>?, call: suspend () -> Any?) =
        launch(viewModelScope, liveData, call)

    @JvmStatic
    fun launchWithLiveData(viewModelScope: CoroutineScope, liveData: MutableLiveData<*>?, call: suspend () -> Any?) =
        launch(viewModelScope, liveData, call)

    @JvmStatic
    fun load(viewModelScope: CoroutineScope, liveData: MutableLiveData<*>?, call: suspend () -> Any?) =
        launch(viewModelScope, liveData, call)

    @JvmStatic
    fun launchInto(viewModelScope: CoroutineScope, liveData: MutableLiveData<*>?, call: suspend () -> Any?) =
        launch(viewModelScope, liveData, call)

    @JvmStatic
    fun launchList(viewModelScope: CoroutineScope, liveData: MutableLiveData<*>?, callApiOperation: suspend () -> Any?) =
        launch(viewModelScope, liveData, callApiOperation)
}

/**
 * A Retrofit Response becomes SUCCESS with its body when successful, else ERROR
 * SERVER_ERROR_CUSTOM_MESSAGE with the HTTP code and the first message of the error body. A failure
 * on the wire becomes ERROR NO_NETWORK, any other exception ERROR API with its message. A
 * DataResource is passed on as it is; any other value is a SUCCESS.
 */
suspend fun toDataResource(call: suspend () -> Any?): DataResource<*> = try {
    when (val result = call()) {
        is Response<*> ->
            if (result.isSuccessful) DataResource.success(result.body())
            else DataResource.errorWithData(
                ErrorType.SERVER_ERROR_CUSTOM_MESSAGE, result.code(),
                ListUtil.parseErrorMessage(result.errorBody())?.message, null
            )
        is DataResource<*> -> result
        else -> DataResource.success(result)
    }
} catch (e: CancellationException) {
    throw e
} catch (e: IOException) {
    DataResource.errorWithData(ErrorType.NO_NETWORK, null, e.localizedMessage, null)
} catch (e: Exception) {
    DataResource.errorWithData(ErrorType.API, null, e.localizedMessage, null)
}

/** Runs the call on the dispatcher and returns its result as a DataResource. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> callApi(dispatcher: CoroutineDispatcher, call: suspend () -> Response<T>): DataResource<T> =
    withContext(dispatcher) { toDataResource(call) as DataResource<T> }

/** CoroutineLauncher.launch in this scope. */
fun CoroutineScope.fetchProfileCoroutine(liveData: MutableLiveData<*>?, call: suspend () -> Any?): Job =
    CoroutineLauncher.launch(this, liveData, call)
