package converters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import model.ItemMetadata

/** How the backup writes a value the database stores as a number: the same number. */
@Suppress("UNCHECKED_CAST")
abstract class NumberSerializer<T : Any>(name: String, private val write: (T) -> Long, private val read: (Long) -> T) : KSerializer<Any?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Any?) = encoder.encodeLong(write(value as T))

    override fun deserialize(decoder: Decoder): Any = read(decoder.decodeLong())
}

/** A note's metadata in the backup: the JSON text the database stores. */
object JsonConverter : KSerializer<Any?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("converters.JsonConverter", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Any?) = encoder.encodeString(MetadataConverter.toJson(value as ItemMetadata))

    override fun deserialize(decoder: Decoder): Any = MetadataConverter.toMetadata(decoder.decodeString())
}
