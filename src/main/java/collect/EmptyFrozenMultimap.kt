/*
 * Provides one empty multimap with an empty map and size 0; the private constructor allows only
 * INSTANCE.
 */
package collect

/**
 * The shared empty FrozenSetMultimap: stands for Guava's EmptyImmutableSetMultimap.
 */
class EmptyFrozenMultimap private constructor() : FrozenSetMultimap<Any?, Any?>(emptyMap(), 0) {
    companion object {
        @JvmField
        val INSTANCE = EmptyFrozenMultimap()
    }
}
