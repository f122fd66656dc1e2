package model

/** What a note holds: plain text, or a checklist (one item per line of its content). */
enum class ItemType(@JvmField val value: Int) {
    TEXT(0),
    LIST(1),
}
