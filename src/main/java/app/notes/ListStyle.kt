package app.notes

/** How the notes list lays out its notes: one column, or a grid; stored by rawValue. */
enum class ListStyle(@JvmField val rawValue: String) : ValueProvider {
    LIST("list"),
    GRID("grid");

    override fun getValue(): Any = rawValue
}
