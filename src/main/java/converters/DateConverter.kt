package converters

import java.util.Date

/** Stores a date as its milliseconds. */
object DateConverter : NumberSerializer<Date>("converters.DateConverter", { it.time }, { Date(it) }) {
    @JvmStatic
    fun toLong(date: Date): Long = date.time
}
