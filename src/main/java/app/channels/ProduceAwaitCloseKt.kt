package app.channels

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this channel is closed, then invokes [onCompleted],
 * also when the suspension ends with an exception.
 *
 * @throws IllegalStateException If call is performed from a different context.
 */
suspend fun ProducerScope<*>.awaitClose(onCompleted: () -> Unit) {
    // Only the producer coroutine itself passes; a child or unrelated coroutine has a different
    // Job.
    check(coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        suspendCancellableCoroutine<Unit> { cont -> invokeOnClose { cont.resume(Unit) } }
    } finally {
        // Also runs when cancelled while suspended.
        onCompleted()
    }
}
