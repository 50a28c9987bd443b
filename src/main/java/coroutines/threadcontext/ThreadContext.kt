package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Compared by identity in restoreThreadContext, so no element's saved state may be this same
 * object.
 */
internal val NO_THREAD_ELEMENTS = f.u_2(7, "NO_THREAD_ELEMENTS")

// counts the thread context elements; when there is exactly one, the fold yields that element itself
internal val COUNT_ELEMENTS: Function2<Any?, CoroutineContext.Element, Any?> = CountElementsFold

internal val FIND_THREAD_LOCAL: Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> = FindThreadLocalFold

internal val UPDATE_STATE: Function2<ThreadState, CoroutineContext.Element, ThreadState> = UpdateThreadStateFold

/**
 * Restores thread context with a given [oldState].
 */
public fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // very fast path when there are no thread context elements
    @Suppress("UNCHECKED_CAST")
    if (oldState is ThreadState) {
        // restore in the reverse order of the update
        for (i in oldState.holders.size - 1 downTo 0) {
            // Slots 0 until holders.size are all set by UPDATE_STATE when the count matches, so
            // the !! holds.
            oldState.holders[i]!!.restoreThreadContext(this, oldState.values[i])
        }
    } else {
        // With a single element, its old value was returned unwrapped, so the element must be
        // found again.
        val element = fold(null, FIND_THREAD_LOCAL) as ThreadContextElement<Any?>
        element.restoreThreadContext(this, oldState)
    }
}

/**
 * Returns the number of thread context elements in this context, or the element itself when there is only one.
 */
public fun CoroutineContext.countThreadContextElements(): Any = fold(0, COUNT_ELEMENTS)!!

/**
 * Updates thread context; [oldState] is a precomputed result of [countThreadContextElements] or null.
 */
public fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A precomputed count avoids folding the context a second time.
    val countOrElement = oldState ?: countThreadContextElements()
    // Zero means no elements; exactly one element comes back as the element itself, not 1.
    if (countOrElement == 0) {
        return NO_THREAD_ELEMENTS // very fast path when there are no thread context elements
    } else if (countOrElement is Int) {
        // several elements: keep each one's previous state
        return fold(ThreadState(this, countOrElement), UPDATE_STATE)
    } else { // a single element: update it directly
        @Suppress("UNCHECKED_CAST")
        return (countOrElement as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}
