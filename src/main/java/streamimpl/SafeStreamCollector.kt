/*
 * Wraps a FlowCollector and forwards each emitted value to it until release() is called.
 */
package streamimpl

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values on to a collector for one collection: stands for kotlinx.coroutines'
 * SafeCollector, which also takes the collection's context. After release() it takes no more
 * values.
 */
class SafeStreamCollector<T>(
    private val collector: FlowCollector<T>,
    @Suppress("UNUSED_PARAMETER") collectContext: CoroutineContext
) : FlowCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        // check throws IllegalStateException, so an emit after release fails instead of reaching
        // the wrapped collector.
        check(!released) { "Flow collector was released" }
        collector.emit(value)
    }

    fun release() {
        released = true
    }
}
