package model

import recurrence.Recurrence
import java.util.Date

/** A note's reminder: its first time, how it repeats, its next time, how often it fired, whether it is over. */
data class Reminder(
    @JvmField val start: Date,
    @JvmField val recurrence: Recurrence?,
    @JvmField val next: Date,
    @JvmField val count: Int,
    @JvmField val done: Boolean,
)
