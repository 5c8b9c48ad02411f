/*
 * Collects entries in order and hands out read-only copies.
 */
package collect

import java.util.Collections

/**
 * Builds an unmodifiable, insertion-ordered map: stands for Guava's ImmutableMap.Builder.
 */
class FrozenMapBuilder<K, V>(expectedSize: Int) {
    private val entries = LinkedHashMap<K, V>(maxOf(expectedSize, 1))

    fun put(key: K, value: V): FrozenMapBuilder<K, V> {
        // A repeated key replaces its value but keeps its first position.
        entries[key] = value
        return this
    }

    /**
     * Copies first, so later puts never change a map already built.
     */
    fun build(): Map<K, V> = Collections.unmodifiableMap(LinkedHashMap(entries))
}
