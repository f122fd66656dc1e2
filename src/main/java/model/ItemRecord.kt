package model

import java.util.Date

/** A note, as a row of the notes table. */
data class ItemRecord(
    @JvmField val id: Long,
    @JvmField val type: ItemType,
    @JvmField val title: String,
    @JvmField val content: String,
    @JvmField val metadata: ItemMetadata,
    @JvmField val addedDate: Date,
    @JvmField val lastModifiedDate: Date,
    @JvmField val status: ItemStatus,
    @JvmField val pinned: ItemPinned,
    @JvmField val reminder: Reminder?,
)
