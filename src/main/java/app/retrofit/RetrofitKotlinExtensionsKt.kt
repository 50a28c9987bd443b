/*
 * Makes the caller suspend first and only then receive the exception, so the throw comes from a
 * later resumption rather than directly.
 */
package app.retrofit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends, then rethrows the exception from a dispatched resumption
suspend fun suspendAndThrow(exception: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
        Dispatchers.Default.dispatch(cont.context) {
            // intercepted() resumes through the continuation's own dispatcher, so the exception
            // surfaces in the caller's context.
            cont.intercepted().resumeWithException(exception)
        }
        // Returning this marker tells the caller the function has suspended.
        COROUTINE_SUSPENDED
    }
}
