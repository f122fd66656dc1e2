/*
 * Builds a kotlinx serialization descriptor and wraps it so that it also implements this code's
 * descriptors.SerialDescriptor, delegating the library members to the built one.
 */
package core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind

/** kotlinx.serialization's buildSerialDescriptor under the name the code uses, giving the descriptor under its name too. */
object Descriptors {
    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun buildSerialDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<descriptors.SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): descriptors.SerialDescriptor {
        // The array is spread into the library's type-parameter varargs, and builder receives the
        // library's builder.
        val built = kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }
        return object : descriptors.SerialDescriptor, kotlinx.serialization.descriptors.SerialDescriptor by built {
            /**
             * Interface delegation does not cover toString, so it is forwarded by hand.
             */
            override fun toString() = built.toString()
        }
    }
}
