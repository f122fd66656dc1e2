package items

/** A header in a notes list, over the notes that follow it: its title and an id of its own. */
data class LabelInfo(@JvmField val titleRes: Int, @JvmField val id: Long)
