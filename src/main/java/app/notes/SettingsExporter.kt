package app.notes

/** Writes and reads the backup JSON (written with the backup issue). */
class SettingsExporter
