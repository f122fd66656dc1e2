package messages

/** What the editor tells the user: a blank new note was discarded; a note was moved or restored; a prepared snackbar. */
enum class EditMessage {
    BLANK_NOTE_DISCARDED,
    MOVE_RESTORE,
    SNACKBAR,
}
