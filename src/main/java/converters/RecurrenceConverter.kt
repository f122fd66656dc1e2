package converters

import recurrence.Recurrence

/** Stores how a reminder repeats as its rule text. */
object RecurrenceConverter {
    @JvmStatic
    fun toRecurrence(rule: String?): Recurrence? = rule?.let { Recurrence.fromRule(it) }

    @JvmStatic
    fun toText(recurrence: Recurrence?): String? = recurrence?.rule
}
