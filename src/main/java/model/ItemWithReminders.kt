package model

/** A note with its labels. */
data class ItemWithReminders(@JvmField val note: ItemRecord, @JvmField val reminders: List<Label>)
