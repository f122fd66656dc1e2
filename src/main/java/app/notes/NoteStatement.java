package app.notes;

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
public final class NoteStatement extends a2.l_2 {
    public final int kind;

    public NoteStatement(RoomDatabase database, int kind) {
        super(database, kind == 0 ? 1 : 0);
        this.kind = kind;
    }

    @Override
    public final String m() {
        switch (kind) {
            case 0:
                return "INSERT OR ABORT INTO `notes` (`id`,`type`,`title`,`content`,`metadata`,`added_date`,`modified_date`,"
                        + "`status`,`pinned`,`reminder_start`,`reminder_recurrence`,`reminder_next`,`reminder_count`,`reminder_done`) "
                        + "VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "UPDATE OR ABORT `notes` SET `id` = ?,`type` = ?,`title` = ?,`content` = ?,`metadata` = ?,`added_date` = ?,"
                        + "`modified_date` = ?,`status` = ?,`pinned` = ?,`reminder_start` = ?,`reminder_recurrence` = ?,"
                        + "`reminder_next` = ?,`reminder_count` = ?,`reminder_done` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `notes` WHERE `id` = ?";
        }
    }

    @Override
    public final void s(e2.i_2 statement, Object entity) {
        ItemRecord note = (ItemRecord) entity;
        statement.q(1, note.id);
        if (kind == 2) {
            return;
        }
        statement.q(2, TypeConverter.toInt(note.type));
        statement.w(note.title, 3);
        statement.w(note.content, 4);
        statement.w(MetadataConverter.toJson(note.metadata), 5);
        statement.q(6, DateConverter.toLong(note.addedDate));
        statement.q(7, DateConverter.toLong(note.lastModifiedDate));
        statement.q(8, StatusConverter.toInt(note.status));
        statement.q(9, BooleanConverter.toInt(note.pinned));
        Reminder reminder = note.reminder;
        if (reminder == null) {
            for (int i = 10; i <= 14; i++) {
                statement.m(i);
            }
        } else {
            statement.q(10, DateConverter.toLong(reminder.start));
            String recurrence = RecurrenceConverter.toText(reminder.recurrence);
            if (recurrence == null) {
                statement.m(11);
            } else {
                statement.w(recurrence, 11);
            }
            statement.q(12, DateConverter.toLong(reminder.next));
            statement.q(13, reminder.count);
            statement.q(14, reminder.done ? 1L : 0L);
        }
        if (kind == 1) {
            statement.q(15, note.id);
        }
    }
}
