/*
 * Holds a fixed list as a read-only set; size and iteration read the list directly.
 */
package collect

/**
 * An unmodifiable, insertion-ordered set: stands for Guava's ImmutableSet. A partial view is a
 * set that only shows part of a larger one; these never are.
 */
open class FrozenSet<E>(private val items: List<E>) : AbstractSet<E>() {
    override val size: Int
        get() = items.size

    override fun iterator(): Iterator<E> = items.iterator()

    open fun isPartialView(): Boolean = false

    /**
     * construct drops repeats and keeps first places; with n 3 over a, b, a, c it gives a, b.
     */
    companion object {
        /** The distinct first n elements, in order. */
        @JvmStatic
        fun construct(n: Int, elements: Array<out Any?>): FrozenSet<Any?> =
            FrozenSet(LinkedHashSet(elements.take(n)).toList())
    }
}
