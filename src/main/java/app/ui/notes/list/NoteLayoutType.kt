package app.ui.notes.list

/** How the notes list lays out its notes, LIST or GRID: the list style the settings keep. */
typealias NoteLayoutType = app.notes.ListStyle
