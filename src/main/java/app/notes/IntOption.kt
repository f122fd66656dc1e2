package app.notes

/** The enum ReminderDefaults.fromValue finds by its stored int: the note type, as the database keeps it. */
typealias IntOption = model.ItemType
