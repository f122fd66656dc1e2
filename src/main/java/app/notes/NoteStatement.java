/*
 * Binds and runs writes to the notes table, one instance for each kind. The constructor turns the
 * kind into EntityAdapter's insert flag, which makes handle use executeInsert or
 * executeUpdateDelete. createQuery and bind must agree on placeholder numbering: 1 is always the
 * id, 2 to 14 are the columns, and 15 is the update's WHERE id.
 */
package app.notes;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import converters.BooleanConverter;
import converters.DateConverter;
import converters.MetadataConverter;
import converters.RecurrenceConverter;
import converters.StatusConverter;
import converters.TypeConverter;

import model.ItemRecord;
import model.Reminder;

/** The notes table's writes, picked by kind: 0 inserts a note, 1 updates it, 2 deletes it. */
public final class NoteStatement extends EntityAdapter {
    public final int kind;

    public NoteStatement(RoomDatabase database, int kind) {
        // Only kind 0 maps to insert flag 1; updates and deletes both run through
        // executeUpdateDelete and return the number of rows changed.
        super(database, kind == 0 ? 1 : 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // nullif turns an id of 0 into NULL, so a new note with id 0 gets an id from
                // SQLite, which handle then returns.
                return "INSERT OR ABORT INTO `notes` (`id`,`type`,`title`,`content`,`metadata`,`added_date`,`modified_date`,"
                        + "`status`,`pinned`,`reminder_start`,`reminder_recurrence`,`reminder_next`,`reminder_count`,`reminder_done`) "
                        + "VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // The id is bound twice, once to set the column and once at placeholder 15 to find
                // the row.
                return "UPDATE OR ABORT `notes` SET `id` = ?,`type` = ?,`title` = ?,`content` = ?,`metadata` = ?,`added_date` = ?,"
                        + "`modified_date` = ?,`status` = ?,`pinned` = ?,`reminder_start` = ?,`reminder_recurrence` = ?,"
                        + "`reminder_next` = ?,`reminder_count` = ?,`reminder_done` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `notes` WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ItemRecord note = (ItemRecord) entity;
        statement.bindLong(1, note.id);
        // The delete statement has a single placeholder, so binding stops after the id.
        if (kind == 2) {
            return;
        }
        statement.bindLong(2, TypeConverter.toInt(note.type));
        statement.bindString(3, note.title);
        statement.bindString(4, note.content);
        statement.bindString(5, MetadataConverter.toJson(note.metadata));
        statement.bindLong(6, DateConverter.toLong(note.addedDate));
        statement.bindLong(7, DateConverter.toLong(note.lastModifiedDate));
        statement.bindLong(8, StatusConverter.toInt(note.status));
        statement.bindLong(9, BooleanConverter.toInt(note.pinned));
        Reminder reminder = note.reminder;
        // A note without a reminder stores NULL in all five reminder columns, 10 to 14.
        if (reminder == null) {
            for (int i = 10; i <= 14; i++) {
                statement.bindNull(i);
            }
        } else {
            statement.bindLong(10, DateConverter.toLong(reminder.start));
            String recurrence = RecurrenceConverter.toText(reminder.recurrence);
            // A recurrence that converts to null is bound as SQL NULL, because bindString takes
            // only a non-null value.
            if (recurrence == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, recurrence);
            }
            statement.bindLong(12, DateConverter.toLong(reminder.next));
            statement.bindLong(13, reminder.count);
            // done is stored as 1 or 0.
            statement.bindLong(14, reminder.done ? 1L : 0L);
        }
        // Only the update has a 15th placeholder. For id 42, positions 1 and 15 both get 42.
        if (kind == 1) {
            statement.bindLong(15, note.id);
        }
    }
}
