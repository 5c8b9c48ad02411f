/*
 * Keeps entries in a LinkedHashMap and shows them through an EntrySetView, from which the map's
 * other operations are derived.
 */
package collect

/**
 * An insertion-ordered map whose entry set is an EntrySetView over it: stands for Guava's
 * CompactHashMap as a multimap's backing map.
 */
class CompactMap<K, V> : AbstractMutableMap<K, V>() {
    internal val backing = LinkedHashMap<K, V>()

    override fun put(key: K, value: V): V? = backing.put(key, value)

    override fun get(key: K): V? = backing[key]

    /**
     * A new view is made on each read, but each one reads backing directly, so changes show at
     * once.
     */
    @Suppress("UNCHECKED_CAST")
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = EntrySetView(this) as MutableSet<MutableMap.MutableEntry<K, V>>

    companion object {
        @JvmStatic
        fun create(): CompactMap<Any?, Any?> = CompactMap()
    }
}
