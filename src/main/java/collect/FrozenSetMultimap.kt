package collect

/**
 * An unmodifiable multimap whose values per key are a FrozenSet: stands for Guava's
 * ImmutableSetMultimap; size is the number of values it holds.
 */
open class FrozenSetMultimap<K, V>(val map: Map<K, Any?>, val size: Int)
