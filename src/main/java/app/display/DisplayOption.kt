package app.display

import app.notes.ValueProvider

/** A display setting's choices, stored by rawValue (their constants come with the settings screen). */
enum class DisplayOption(@JvmField val rawValue: Any) : ValueProvider {
    ;

    override fun getValue(): Any = rawValue
}
