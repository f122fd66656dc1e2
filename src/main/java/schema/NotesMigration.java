/*
 * Runs one schema upgrade step chosen by kind, reusing NotesOpenCallback's statement lists
 * wherever a step creates whole tables.
 */
package schema;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

/**
 * The schema's upgrades, picked by kind: 7 adds the labels (version 1 to 2), 8 the reminders
 * (2 to 3), 9 the full-text index of the notes (3 to 4).
 */
public final class NotesMigration extends Migration {
    public final int kind;

    public NotesMigration(int kind) {
        // Room matches migrations by these versions: kind 7 maps to 1 to 2, 8 to 2 to 3, 9 to 3 to
        // 4.
        super(kind - 6, kind - 5);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        switch (kind) {
            case 7:
                NotesOpenCallback.execute(db, NotesOpenCallback.CREATE_LABELS);
                return;
            case 8:
                // SQLite's ALTER TABLE adds one column per statement, and all five are nullable,
                // so rows already present get NULL.
                for (String column : new String[]{"`reminder_start` INTEGER", "`reminder_recurrence` TEXT",
                        "`reminder_next` INTEGER", "`reminder_count` INTEGER", "`reminder_done` INTEGER"}) {
                    db.execSQL("ALTER TABLE `notes` ADD COLUMN " + column);
                }
                return;
            // The full-text table reads from notes, so 'rebuild' fills it from existing rows; its
            // triggers only cover later writes.
            default:
                NotesOpenCallback.execute(db, NotesOpenCallback.CREATE_FTS);
                db.execSQL("INSERT INTO `notes_fts`(`notes_fts`) VALUES ('rebuild')");
        }
    }
}
