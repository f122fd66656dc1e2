package model

/** What a note keeps beside its text: nothing, or for a checklist which items are checked. */
sealed class ItemMetadata {
    object BlankMetadata : ItemMetadata()

    data class ListMetadata(@JvmField val checked: List<Boolean>) : ItemMetadata()
}
