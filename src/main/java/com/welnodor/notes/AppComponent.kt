package com.welnodor.notes

import androidx.navigation.fragment.NavHostFragment
import app.notes.ReminderAlarmManager
import app.notes.SettingsStore
import app.search.impl.SearchViewModelFactory
import factory.ServiceFactory
import javax.inject.Provider
import notelist.NoteItemFactory
import notelist.NoteListFragment
import app.lambdas.NavigationLambda

/** What the screens take from the app, made from what it holds. */
class AppComponent(private val app: App) {
    /** Opens a list's note in the editor, the note's card growing into it. */
    val navigation: (NoteListFragment, Long, Int) -> Unit = { list, noteId, position ->
        NavigationLambda(list, list.binding.recyclerView.layoutManager, NavHostFragment.findNavController(list), 5).invoke(Pair(noteId, position))
    }

    fun getSettings() = SettingsStore(app)

    /** The search screen's view model factory: its providers give the notes, the labels, the settings, the alarms and the note items, in that order. */
    val searchModule = Module(SearchViewModelFactory(ServiceFactory(Provider { app.notesRepository }, Provider { app.labelsRepository },
        Provider { getSettings() }, Provider { ReminderAlarmManager() }, Provider { NoteItemFactory() }, 3)))

    class Module(@JvmField val instance: Any)
}
