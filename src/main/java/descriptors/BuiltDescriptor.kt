package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * kotlinx.serialization's built descriptor (internal to the library): a descriptor with the
 * descriptors of its type parameters, from which its hash code is computed.
 */
@OptIn(ExperimentalSerializationApi::class)
class BuiltDescriptor(private val original: SerialDescriptor, @JvmField val typeParameterDescriptors: Array<SerialDescriptor>) : SerialDescriptor by original
