package app.notes

/** A note as ReminderDefaults.createNote builds it: its dates, pin, colour and texts. */
class Note(
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val pinned: Boolean,
    @JvmField val color: Int,
    @JvmField val title: String,
    @JvmField val content: String,
)
