package app.display

import app.notes.ValueProvider

/** The size of the notes' text, stored by rawValue. */
enum class DisplayOption(@JvmField val rawValue: Any) : ValueProvider {
    SMALL("small"),
    NORMAL("normal"),
    LARGE("large");

    override fun getValue(): Any = rawValue
}
