/*
 * Maps statuses to their numbers for the database and the backup; toStatus throws
 * NoSuchElementException for a number that no status has.
 */
package converters

import model.ItemStatus

/** Stores a note's status as its number. */
object StatusConverter : NumberSerializer<ItemStatus>("converters.StatusConverter", { it.value.toLong() }, { StatusConverter.toStatus(it.toInt()) }) {
    @JvmStatic
    fun toStatus(value: Int): ItemStatus = ItemStatus.values().first { it.value == value }

    @JvmStatic
    fun toInt(status: ItemStatus): Int = status.value
}
