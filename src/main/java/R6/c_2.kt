package R6

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind

/** kotlinx.serialization's PolymorphicKind under its short name: b is OPEN. */
@OptIn(ExperimentalSerializationApi::class)
object c_2 {
    @JvmField
    val b: PolymorphicKind = PolymorphicKind.OPEN
}
