/*
 * Writes a Reminder as a five-element structure and reads it back with its fields in any order.
 * serialize turns the dates into epoch milliseconds and the recurrence into text through
 * RecurrenceConverter. deserialize gathers the fields into locals and records which ones arrived
 * in a bitmask. It then rebuilds the Dates and the recurrence. The opt-in covers the internal
 * throwMissingFieldException.
 */
@file:OptIn(InternalSerializationApi::class)

package model

import converters.RecurrenceConverter
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException
import java.util.Date

/** A note's reminder in the backup: {start, recurrence, next, count, done}, times in milliseconds, the repeat as its rule text. */
object InstantSerializer : KSerializer<Any?> {
    /**
     * Element indexes 0 to 4 are the ones used in serialize, in deserialize and as the bit
     * positions of seen.
     */
    private val desc = buildClassSerialDescriptor("model.Reminder") {
        element("start", Long.serializer().descriptor)
        // Being optional, an absent recurrence decodes as null.
        element("recurrence", String.serializer().nullable.descriptor, isOptional = true)
        element("next", Long.serializer().descriptor)
        element("count", Int.serializer().descriptor)
        element("done", Boolean.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        val reminder = value as Reminder
        val out = encoder.beginStructure(desc)
        out.encodeLongElement(desc, 0, reminder.start.time)
        out.encodeNullableSerializableElement(desc, 1, String.serializer(), RecurrenceConverter.toText(reminder.recurrence))
        out.encodeLongElement(desc, 2, reminder.next.time)
        out.encodeIntElement(desc, 3, reminder.count)
        out.encodeBooleanElement(desc, 4, reminder.done)
        out.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): Any {
        val input = decoder.beginStructure(desc)
        // Only the recurrence default survives; any other field left unread fails the check below.
        var start = 0L
        var rule: String? = null
        var next = 0L
        var count = 0
        var done = false
        var seen = 0
        while (true) {
            // Formats may give fields in any order; DECODE_DONE ends the loop and an unknown index
            // throws.
            val index = input.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> start = input.decodeLongElement(desc, 0)
                1 -> rule = input.decodeNullableSerializableElement(desc, 1, String.serializer().nullable)
                2 -> next = input.decodeLongElement(desc, 2)
                3 -> count = input.decodeIntElement(desc, 3)
                4 -> done = input.decodeBooleanElement(desc, 4)
                else -> throw SerializationException("An unknown field for index $index")
            }
            // Each decoded index sets its bit: start, next, count and done give 1+4+8+16 = 29.
            // Without count seen is 21, and throwMissingFieldException reports the gap.
            if (index >= 0) seen = seen or (1 shl index)
        }
        input.endStructure(desc)
        // All but the repeat rule are required.
        if (seen and 29 != 29) throwMissingFieldException(seen, 29, descriptor)
        // The Dates are rebuilt from the milliseconds, and toRecurrence gets null when no rule was
        // read.
        return Reminder(Date(start), RecurrenceConverter.toRecurrence(rule), Date(next), count, done)
    }

    /**
     * This is the same descriptor that serialize and deserialize pass, so the names and indexes
     * match.
     */
    override val descriptor: SerialDescriptor get() = desc
}
