@file:OptIn(InternalSerializationApi::class)

package model

import converters.RecurrenceConverter
import kb.p0_2
import kb.w_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.throwMissingFieldException
import java.util.Date

/** A note's reminder in the backup: {start, recurrence, next, count, done}, times in milliseconds, the repeat as its rule text. */
object InstantSerializer : w_2 {
    private val desc = p0_2("model.Reminder", this, 5).apply {
        m("start", false)
        m("recurrence", true)
        m("next", false)
        m("count", false)
        m("done", false)
    }

    override fun a(): Array<hb.b_2> = arrayOf(kb.h0_2.a, kb.l0_2(kb.z0_2.a), kb.h0_2.a, kb.SerializerOf(Int.serializer()), kb.SerializerOf(Boolean.serializer()))

    override fun b(encoder: jb.d_2, value: Any?) {
        val reminder = value as Reminder
        val out = (encoder.b(desc) as z4.g_2).encoder
        out.encodeLongElement(desc, 0, reminder.start.time)
        out.encodeNullableSerializableElement(desc, 1, String.serializer(), RecurrenceConverter.toText(reminder.recurrence))
        out.encodeLongElement(desc, 2, reminder.next.time)
        out.encodeIntElement(desc, 3, reminder.count)
        out.encodeBooleanElement(desc, 4, reminder.done)
        out.endStructure(desc)
    }

    override fun c(decoder: jb.c_2): Any {
        val input = decoder.decoder.beginStructure(desc)
        var start = 0L
        var rule: String? = null
        var next = 0L
        var count = 0
        var done = false
        var seen = 0
        while (true) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> start = input.decodeLongElement(desc, 0)
                1 -> rule = input.decodeNullableSerializableElement(desc, 1, String.serializer().nullable)
                2 -> next = input.decodeLongElement(desc, 2)
                3 -> count = input.decodeIntElement(desc, 3)
                4 -> done = input.decodeBooleanElement(desc, 4)
                else -> throw hb.h_2(index)
            }
            if (index >= 0) seen = seen or (1 shl index)
        }
        input.endStructure(desc)
        // All but the repeat rule are required.
        if (seen and 29 != 29) throwMissingFieldException(seen, 29, descriptor)
        return Reminder(Date(start), RecurrenceConverter.toRecurrence(rule), Date(next), count, done)
    }

    override fun d() {}

    override fun e(): ib.f_2 = desc
}
