package app.editor

import app.notes.ValueProvider

// The editor settings' choices, stored by rawValue (their constants come with the settings screen).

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
