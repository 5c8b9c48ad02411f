package stream

/** A stream of values: kotlinx.coroutines' Flow under the name callers use. */
typealias ValueStream<T> = kotlinx.coroutines.flow.Flow<T>

/** Takes a stream's values: kotlinx.coroutines' FlowCollector under the name callers use. */
typealias StreamCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
