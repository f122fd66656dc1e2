package app.editor

import app.notes.ValueProvider

// Editor settings' choices, stored by rawValue, that EnumPreferenceDelegate reads for its types 2, 3 and 5;
// no setting the app keeps is one of them.

enum class EditorMode(@JvmField val rawValue: Any) : ValueProvider {
    ;

    override fun getValue(): Any = rawValue
}

enum class EditorSetting(@JvmField val rawValue: Any) : ValueProvider {
    ;

    override fun getValue(): Any = rawValue
}

/** The editor's font, stored by rawValue. */
enum class EditorStyle(@JvmField val rawValue: Any) : ValueProvider {
    DEFAULT("default"),
    MONOSPACE("monospace");

    override fun getValue(): Any = rawValue
}
