/*
 * Defines the notes schema as lists of SQL statements and gives Room's open helper its create,
 * drop and open steps. createAllTables runs the notes, labels and full-text lists, and
 * NotesMigration reuses the labels and full-text lists, so fresh installs and upgrades get the
 * same statements. Each open switches on foreign keys and then tells the database class the
 * connection is ready.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import room.DatabaseTransaction;

/**
 * The schema of the notes database: notes, their full-text index notes_fts (kept in step with
 * notes by triggers), labels, and label_refs linking notes to labels.
 */
public final class NotesOpenCallback extends RoomOpenHelper.Delegate {
    /**
     * The reminder columns are nullable, matching what the upgrade to version 3 adds, so upgraded
     * and fresh tables agree.
     */
    static final String[] CREATE_NOTES = {
        "CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, "
            + "`title` TEXT NOT NULL, `content` TEXT NOT NULL, `metadata` TEXT NOT NULL, `added_date` INTEGER NOT NULL, "
            + "`modified_date` INTEGER NOT NULL, `status` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, "
            + "`reminder_start` INTEGER, `reminder_recurrence` TEXT, `reminder_next` INTEGER, `reminder_count` INTEGER, "
            + "`reminder_done` INTEGER)",
    };
    /**
     * label_refs rows are removed by cascade when their note or label is deleted, which needs the
     * foreign keys onOpen turns on. The extra index covers lookups by labelId, since the primary
     * key starts with noteId.
     */
    static final String[] CREATE_LABELS = {
        "CREATE TABLE IF NOT EXISTS `labels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, "
            + "`hidden` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `label_refs` (`noteId` INTEGER NOT NULL, `labelId` INTEGER NOT NULL, "
            + "PRIMARY KEY(`noteId`, `labelId`), "
            + "FOREIGN KEY(`noteId`) REFERENCES `notes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, "
            + "FOREIGN KEY(`labelId`) REFERENCES `labels`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
        "CREATE INDEX IF NOT EXISTS `index_label_refs_labelId` ON `label_refs` (`labelId`)",
    };
    /**
     * notes_fts keeps no copy of the text, so the triggers drop a note's old terms before each
     * update or delete of notes and index the new ones after, with docid equal to the note's
     * rowid.
     */
    static final String[] CREATE_FTS = {
        "CREATE VIRTUAL TABLE IF NOT EXISTS `notes_fts` USING FTS4(`title` TEXT NOT NULL, `content` TEXT NOT NULL, content=`notes`)",
        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_BEFORE_UPDATE BEFORE UPDATE ON `notes` "
            + "BEGIN DELETE FROM `notes_fts` WHERE `docid`=OLD.`rowid`; END",
        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_BEFORE_DELETE BEFORE DELETE ON `notes` "
            + "BEGIN DELETE FROM `notes_fts` WHERE `docid`=OLD.`rowid`; END",
        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_AFTER_UPDATE AFTER UPDATE ON `notes` "
            + "BEGIN INSERT INTO `notes_fts`(`docid`, `title`, `content`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`content`); END",
        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_AFTER_INSERT AFTER INSERT ON `notes` "
            + "BEGIN INSERT INTO `notes_fts`(`docid`, `title`, `content`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`content`); END",
    };

    public final DatabaseTransaction database;

    public NotesOpenCallback(DatabaseTransaction database, int version, int kind) {
        super(version);
        this.database = database;
    }

    static void execute(SupportSQLiteDatabase db, String[] statements) {
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        // The full-text list creates triggers on notes, so the notes table has to exist first.
        execute(db, CREATE_NOTES);
        execute(db, CREATE_LABELS);
        execute(db, CREATE_FTS);
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        // label_refs goes first since it refers to both other tables; dropping notes last also
        // drops the triggers on it.
        db.execSQL("DROP TABLE IF EXISTS `label_refs`");
        db.execSQL("DROP TABLE IF EXISTS `labels`");
        db.execSQL("DROP TABLE IF EXISTS `notes_fts`");
        db.execSQL("DROP TABLE IF EXISTS `notes`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        // SQLite keeps this setting per connection, so it is set on every open.
        db.execSQL("PRAGMA foreign_keys = ON");
        database.onDatabaseOpened(db);
    }
}
