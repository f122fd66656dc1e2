package app.general

import app.notes.ValueProvider

/** A general setting's choices, stored by rawValue (their constants come with the settings screen). */
enum class GeneralOption(@JvmField val rawValue: Any) : ValueProvider {
    ;

    override fun getValue(): Any = rawValue
}
