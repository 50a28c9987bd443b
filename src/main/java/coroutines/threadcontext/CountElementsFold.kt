/*
 * Fold step counting thread context elements from 0: the first one found replaces the count, and a
 * second one turns it back into 2.
 */
package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object CountElementsFold : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(countOld: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            val count = countOld as? Int ?: 1
            return if (count == 0) element else count + 1
        }
        return countOld
    }
}
