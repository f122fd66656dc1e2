package com.welnodor.notes

import app.notes.ReminderAlarmManager
import app.notes.SettingsStore
import app.search.impl.SearchViewModelFactory
import factory.ServiceFactory
import javax.inject.Provider
import notelist.NoteItemFactory

/** What the screens take from the app, made from what it holds. */
class AppComponent(private val app: App) {
    /** Nothing navigates through it yet. */
    val navigation: Any? = null

    fun getSettings() = SettingsStore(app)

    /** The search screen's view model factory: its providers give the notes, the labels, the settings, the alarms and the note items, in that order. */
    val searchModule = Module(SearchViewModelFactory(ServiceFactory(Provider { app.notesRepository }, Provider { app.labelsRepository },
        Provider { getSettings() }, Provider { ReminderAlarmManager() }, Provider { NoteItemFactory() }, 3)))

    class Module(@JvmField val instance: Any)
}
