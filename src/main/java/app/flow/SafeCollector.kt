/*
 * Emits each value to the wrapped collector through collectWithContext, computing the thread state
 * once at construction and reusing one emit lambda rather than rebuilding either on every
 * emission.
 */
package app.flow

import coroutines.threadContextElement
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

internal class SafeCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
): FlowCollector<T> {
    private val threadState: Any = threadContextElement(context)
    private val emitAction: suspend (value: T) -> Unit = { value: T -> collector.emit(value) }

    override suspend fun emit(value: T) {
        collectWithContext(context, value, threadState, emitAction)
    }
}
