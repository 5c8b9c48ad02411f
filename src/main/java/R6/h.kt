package R6

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * kotlinx.serialization's built descriptor under its short name: a descriptor with k, the
 * descriptors of its type parameters, from which its hash code is computed.
 */
@OptIn(ExperimentalSerializationApi::class)
class h(private val original: SerialDescriptor, @JvmField val k: Array<SerialDescriptor>) : SerialDescriptor by original
