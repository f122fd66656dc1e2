package app.notes;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;

import app.collect2.LongKeyedMap;
import dao.NoteDaoContract;
import db.DatabaseTransaction;
import model.Label;

/** The notes DAO: the notes table's writes and the labels of notes. */
public final class NoteDao implements NoteDaoContract {
    public final DatabaseTransaction database;
    public final NoteStatement insertNote;
    public final NoteStatement updateNote;
    public final NoteStatement deleteNote;
    public final SharedSQLiteStatement deleteDeletedNotes;

    public NoteDao(DatabaseTransaction database) {
        this.database = database;
        this.insertNote = new NoteStatement(database, 0);
        this.updateNote = new NoteStatement(database, 1);
        this.deleteNote = new NoteStatement(database, 2);
        this.deleteDeletedNotes = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `notes` WHERE `status` = ? AND `modified_date` < ?";
            }
        };
    }

    /** Fills the list under each note id with that note's labels. */
    public final void fetchRelations(LongKeyedMap relations) {
        if (relations.size == 0) {
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT `labels`.`id`, `labels`.`name`, `labels`.`hidden`, "
                + "`label_refs`.`noteId` FROM `labels` INNER JOIN `label_refs` ON `labels`.`id` = `label_refs`.`labelId` "
                + "WHERE `label_refs`.`noteId` IN (");
        Object[] noteIds = new Object[relations.size];
        for (int i = 0; i < relations.size; i++) {
            sql.append(i == 0 ? "?" : ",?");
            noteIds[i] = relations.keys[i];
        }
        sql.append(") ORDER BY `labels`.`name`");
        Cursor cursor = database.query(sql.toString(), noteIds);
        try {
            while (cursor.moveToNext()) {
                ArrayList labels = (ArrayList) relations.get(cursor.getLong(3), null);
                if (labels != null) {
                    labels.add(new Label(cursor.getLong(0), cursor.getString(1), cursor.getInt(2) != 0));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
