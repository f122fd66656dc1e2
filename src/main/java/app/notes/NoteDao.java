package app.notes;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.ads.support.CallableTask;
import app.collect2.LongKeyedMap;
import dao.NoteDaoContract;
import kotlinx.coroutines.flow.Flow;
import model.ItemStatus;
import model.Label;
import query.QueryRequest;

/** The notes DAO: the notes table's writes and the labels of notes. */
public final class NoteDao implements NoteDaoContract {
    public final RoomDatabase database;
    public final NoteStatement insertNote;
    public final NoteStatement updateNote;
    public final NoteStatement deleteNote;
    public final SharedSQLiteStatement deleteDeletedNotes;

    public NoteDao(RoomDatabase database) {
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

    /** The notes of a status with their labels, pinned first, then in the sort order; again on every change. */
    public final Flow getNotesByStatus(ItemStatus status, SortSettings sort) {
        String order = "`" + sort.field.value + "`" + (sort.direction == SortOrder.ASCENDING ? " ASC" : " DESC");
        QueryRequest query = new QueryRequest("SELECT * FROM `notes` WHERE `status` = ? ORDER BY `pinned` DESC, " + order,
                new Object[]{status.value});
        return CoroutinesRoom.createFlow(database, true, new String[]{"label_refs", "labels", "notes"}, notesWithLabels(query));
    }

    /** The notes, not deleted, that have the label, with their labels, pinned first, then in the sort order; again on every change. */
    public final Flow getNotesByLabel(long labelId, SortSettings sort) {
        String order = "`" + sort.field.value + "`" + (sort.direction == SortOrder.ASCENDING ? " ASC" : " DESC");
        QueryRequest query = new QueryRequest("SELECT * FROM `notes` WHERE `status` != ? AND `id` IN (SELECT `noteId` FROM `label_refs` "
                + "WHERE `labelId` = ?) ORDER BY `pinned` DESC, " + order, new Object[]{ItemStatus.DELETED.value, labelId});
        return CoroutinesRoom.createFlow(database, true, new String[]{"label_refs", "labels", "notes"}, notesWithLabels(query));
    }

    /** The notes, not deleted, whose title or text match the full-text query, with their labels: active first, then archived; again on every change. */
    public final Flow searchNotes(String match, SortSettings sort) {
        String order = "`" + sort.field.value + "`" + (sort.direction == SortOrder.ASCENDING ? " ASC" : " DESC");
        QueryRequest query = new QueryRequest("SELECT * FROM `notes` WHERE `status` != ? AND `id` IN (SELECT `docid` FROM `notes_fts` "
                + "WHERE `notes_fts` MATCH ?) ORDER BY `status` = ? DESC, `pinned` DESC, " + order, new Object[]{ItemStatus.DELETED.value, match, ItemStatus.ACTIVE.value});
        return CoroutinesRoom.createFlow(database, true, new String[]{"label_refs", "labels", "notes", "notes_fts"}, notesWithLabels(query));
    }

    /** The note with this id and its labels, in a list of one, or an empty list. */
    public final Callable getNoteById(long id) {
        return notesWithLabels(new QueryRequest("SELECT * FROM `notes` WHERE `id` = ?", new Object[]{id}));
    }

    /** Room's reader of a note query: the notes with their labels (CallableTask's default kind). */
    private Callable notesWithLabels(QueryRequest query) {
        return new CallableTask(this, query, 9);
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
