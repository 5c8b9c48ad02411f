package deferred

import kotlinx.coroutines.CompletableDeferred

/**
 * A ResultSink that completes a CompletableDeferred: stands for kotlinx.coroutines'
 * CompletableDeferredImpl and hands on to it.
 */
class ResultSinkImpl(@JvmField val deferred: CompletableDeferred<Any?> = CompletableDeferred()) : ResultSink {
    override fun complete(value: Any?): Boolean = deferred.complete(value)
}
