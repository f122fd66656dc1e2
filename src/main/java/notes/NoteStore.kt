package notes

import app.notes.ReminderAlarmManager
import app.notes.SettingsStore
import kotlinx.serialization.json.Json

// What factory.ServiceFactory's default branch builds, with only the constructor it calls; no caller asks
// that branch for one.

class NoteLogger

class NotesConfig

class NoteStore(logger: NoteLogger, config: NotesConfig, json: Json, reminderAlarmManager: ReminderAlarmManager, settings: SettingsStore)
