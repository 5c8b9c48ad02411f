package R6

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** A descriptor builder action under its short name: b adds nothing, for descriptors without elements. */
object j_2 {
    @JvmField
    val b: (ClassSerialDescriptorBuilder) -> Unit = {}
}
