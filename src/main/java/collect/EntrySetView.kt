/*
 * Shows a CompactMap's entries live, with size and iteration reading the backing map each time.
 */
package collect

/**
 * The live entry set of a CompactMap: stands for Guava's map entry-set view; map is the map it
 * shows.
 */
class EntrySetView(val map: CompactMap<*, *>) : AbstractMutableSet<MutableMap.MutableEntry<Any?, Any?>>() {
    override val size: Int
        get() = map.backing.size

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<MutableMap.MutableEntry<Any?, Any?>> =
        map.backing.entries.iterator() as MutableIterator<MutableMap.MutableEntry<Any?, Any?>>

    /**
     * Entries cannot be added through the view; removing through its iterator removes them from
     * the map.
     */
    override fun add(element: MutableMap.MutableEntry<Any?, Any?>): Boolean = throw UnsupportedOperationException()
}
