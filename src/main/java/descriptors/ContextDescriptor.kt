/*
 * Wraps another serial descriptor and delegates to it everything except the name, equality, hash
 * and text, which also take the served class into account.
 */
package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

/**
 * kotlinx.serialization's context descriptor (private to the library): the descriptor of a
 * polymorphic or contextual serializer, named after the class it serves.
 */
@OptIn(ExperimentalSerializationApi::class)
class ContextDescriptor(private val original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original {
    /**
     * The name joins the original's name with the class's simple name, so kotlin.Any serving Foo
     * gives kotlin.Any<Foo>; a class with no simple name yields <null>.
     */
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean = other is ContextDescriptor && original == other.original && other.kClass == kClass

    override fun hashCode(): Int = 31 * kClass.hashCode() + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
