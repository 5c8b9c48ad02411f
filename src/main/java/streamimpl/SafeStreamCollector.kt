package streamimpl

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values on to a collector for one collection in the given context: stands for
 * kotlinx.coroutines' SafeCollector. After release() it takes no more values.
 */
class SafeStreamCollector<T>(
    private val collector: FlowCollector<T>,
    @JvmField val collectContext: CoroutineContext
) : FlowCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Flow collector was released" }
        collector.emit(value)
    }

    fun release() {
        released = true
    }
}
