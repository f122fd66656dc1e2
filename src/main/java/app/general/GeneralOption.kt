package app.general

import app.notes.ValueProvider

/** A general setting's choices, stored by rawValue, that EnumPreferenceDelegate reads for its type 0; no setting the app keeps is one of them. */
enum class GeneralOption(@JvmField val rawValue: Any) : ValueProvider {
    ;

    override fun getValue(): Any = rawValue
}
