package app.notes

import dao.NoteDaoContract

/** The notes repository that the view models are handed. */
class NoteRepositoryHolder(dao: NoteDaoContract) : NoteRepository(dao)
