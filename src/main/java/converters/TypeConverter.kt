/*
 * Maps each ItemType to its value and back, with the serializer storing it as a Long.
 */
package converters

import model.ItemType

/** Stores a note's type as its number. */
object TypeConverter : NumberSerializer<ItemType>("converters.TypeConverter", { it.value.toLong() }, { TypeConverter.toType(it.toInt()) }) {
    @JvmStatic
    fun toType(value: Int): ItemType = ItemType.values().first { it.value == value }

    @JvmStatic
    fun toInt(type: ItemType): Int = type.value
}
