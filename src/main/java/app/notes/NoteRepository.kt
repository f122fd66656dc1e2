package app.notes

import dao.NoteDaoContract

/** The notes, as the screens reach them. */
open class NoteRepository(@JvmField val dao: NoteDaoContract)
