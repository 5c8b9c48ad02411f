package T6

/**
 * kotlinx.serialization's generated descriptor under its short name, with what the element
 * descriptors are built from: e, the names of its elements.
 */
open class y(@JvmField val e: Array<String>)
