package model

/** Whether a note is pinned to the top of its list. */
enum class ItemPinned(@JvmField val value: Int) {
    UNPINNED(0),
    PINNED(1),
}
