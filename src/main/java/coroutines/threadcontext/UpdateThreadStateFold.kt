/*
 * Fold step that switches each thread context element to the context's state. It records the
 * element and its returned old value in the shared ThreadState for a later restore.
 */
package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object UpdateThreadStateFold : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(
        state: ThreadState,
        element: CoroutineContext.Element
    ): ThreadState {
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            element as ThreadContextElement<Any?>
            val oldValue = element.updateThreadContext(state.context)
            // The post-increment claims the next free slot, and values and holders share index i
            // so each old value stays paired with its element.
            val i = state.index++
            state.values[i] = oldValue
            state.holders[i] = element
        }
        return state
    }
}
