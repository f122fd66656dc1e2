package kb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

// kotlinx.serialization's built-in serializers, under the names the backup format's serializers use.

@Suppress("UNCHECKED_CAST")
open class SerializerOf(serializer: KSerializer<*>) : hb.b_2, KSerializer<Any?> by serializer as KSerializer<Any?>

/** ArrayListSerializer. */
class c_2(element: hb.b_2) : SerializerOf(ListSerializer(element))

/** NullableSerializer. */
class l0_2(serializer: hb.b_2) : SerializerOf(serializer.nullable)

/** LongSerializer. */
object h0_2 {
    @JvmField val a: hb.b_2 = SerializerOf(Long.serializer())
}

/** StringSerializer. */
object z0_2 {
    @JvmField val a: hb.b_2 = SerializerOf(String.serializer())
}
