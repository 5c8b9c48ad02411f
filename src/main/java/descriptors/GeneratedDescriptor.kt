package descriptors

/**
 * kotlinx.serialization's generated descriptor, with what its element descriptors are built from
 * (private to the library): elementNames, the names of its elements.
 */
open class GeneratedDescriptor(@JvmField val elementNames: Array<String>)
