package R6

import kotlinx.serialization.descriptors.StructureKind

/** kotlinx.serialization's StructureKind under its short name: e is OBJECT, the kind of an enum entry. */
object l_2 {
    @JvmField
    val e: StructureKind = StructureKind.OBJECT
}
