package model

/** Where a note stands: in the notes list, archived, or deleted. */
enum class ItemStatus(@JvmField val value: Int) {
    ACTIVE(0),
    ARCHIVED(1),
    DELETED(2),
}
