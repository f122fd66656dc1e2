package model

/** A note's label, as a row of the label_refs table. */
data class NoteLabelRef(@JvmField val noteId: Long, @JvmField val labelId: Long)
