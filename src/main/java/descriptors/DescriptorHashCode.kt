/*
 * Computes a descriptor's hash from its serial name, the content hash of its type-parameter
 * descriptors, a running hash of its element names and a running hash of its element kinds, mixing
 * each in with the factor 31.
 */
package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

/**
 * kotlinx.serialization's descriptor hash code (internal to the library): of is a descriptor's
 * hash code, from its name, its type parameters and the names and kinds of its elements.
 */
@OptIn(ExperimentalSerializationApi::class)
object DescriptorHashCode {
    @JvmStatic
    fun of(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParams.contentHashCode()
        val elements = descriptor.elementDescriptors
        // Each fold starts at 1, multiplies by 31 and adds the next element's hash, so both folds
        // give 1 for a descriptor without elements.
        result = 31 * result + elements.fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
        result = 31 * result + elements.fold(1) { hash, element -> 31 * hash + element.kind.hashCode() }
        return result
    }
}
