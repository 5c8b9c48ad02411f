/*
 * Gives each key a new insertion-ordered set, so a repeated value for one key is kept once.
 */
package collect

/**
 * Makes the collection that holds one key's values in a multimap: stands for Guava's
 * multimap value-collection factory (an insertion-ordered set).
 */
object CollectionCreator {
    @JvmStatic
    fun create(): MutableCollection<Any?> = LinkedHashSet()
}
