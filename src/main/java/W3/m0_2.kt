package W3

import R6.g_2
import android.view.View
import androidx.viewbinding.ViewBindings
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Library helpers under one short name: d builds a serial descriptor (kotlinx.serialization's
 * buildSerialDescriptor, or buildClassSerialDescriptor for a class), whose elements the builder
 * function adds; s finds a view by id under a root (ViewBindings.findChildViewById).
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object m0_2 {

    @JvmStatic
    fun d(serialName: String, kind: SerialKind, typeParameters: Array<out SerialDescriptor>, builder: Any): g_2 {
        @Suppress("UNCHECKED_CAST")
        val action = builder as (ClassSerialDescriptorBuilder) -> Any?
        val descriptor = if (kind == StructureKind.CLASS) {
            buildClassSerialDescriptor(serialName, *typeParameters) { action(this) }
        } else {
            buildSerialDescriptor(serialName, kind, *typeParameters) { action(this) }
        }
        return Built(descriptor)
    }

    @JvmStatic
    fun s(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    private class Built(private val original: SerialDescriptor) : g_2, SerialDescriptor by original {
        override fun equals(other: Any?) = other is Built && original == other.original
        override fun hashCode() = original.hashCode()
        override fun toString() = original.toString()
    }
}
