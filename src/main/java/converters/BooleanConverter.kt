package converters

import model.ItemPinned

/** Stores whether a note is pinned as a number. */
object BooleanConverter : NumberSerializer<ItemPinned>("converters.BooleanConverter", { it.value.toLong() }, { BooleanConverter.toPinned(it.toInt()) }) {
    @JvmStatic
    fun toPinned(value: Int): ItemPinned = ItemPinned.values().first { it.value == value }

    @JvmStatic
    fun toInt(pinned: ItemPinned): Int = pinned.value
}
