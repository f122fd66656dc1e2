package converters

import java.util.Date

/** Stores a date as its milliseconds. */
object DateConverter {
    @JvmStatic
    fun toLong(date: Date): Long = date.time
}
