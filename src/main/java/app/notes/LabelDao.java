/*
 * Room data access for labels and note-label links. The constructor builds the statement objects
 * once for the given database. Each query method acquires a RoomSQLiteQuery with exactly as many
 * slots as it has placeholders, binds them, and hands the query to a LabelQueryTask. The task's
 * kind number decides how the cursor is read and when the query is released. getAllLabels wraps
 * its task in a Room flow watching the labels table.
 */
package app.notes;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import dao.LabelsFlow;
import kotlinx.coroutines.flow.Flow;

public final class LabelDao implements LabelQueries {
    public final RoomDatabase database;
    public final LabelInsertStatement insertLabel;
    public final LabelInsertStatement insertLabelRef;
    public final LabelMutationStatement deleteLabel;
    public final LabelMutationStatement deleteLabelRef;
    public final LabelMutationStatement updateLabel;
    public final LabelsFlow labelsFlow;

    public LabelDao(RoomDatabase database) {
        this.database = database;
        // Kind 0 selects the labels insert and kind 1 the label_refs insert. The three mutation
        // kinds select label delete, link delete and label update.
        this.insertLabel = new LabelInsertStatement(database, 0);
        this.insertLabelRef = new LabelInsertStatement(database, 1);
        this.deleteLabel = new LabelMutationStatement(database, 0);
        this.deleteLabelRef = new LabelMutationStatement(database, 1);
        this.updateLabel = new LabelMutationStatement(database, 2);
        this.labelsFlow = new LabelsFlow(this, database, 1);
    }

    /** All labels by name; again on every change. */
    public final Flow getAllLabels() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `labels` ORDER BY `name`", 0);
        // Kind 1 releases its statement in finalize instead of after each run, because the flow
        // runs the same task again whenever the labels table changes.
        return CoroutinesRoom.createFlow(database, false, new String[]{"labels"}, new LabelQueryTask(this, query, 1));
    }

    /** The label with this id, or null. */
    public final Callable getLabelById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `labels` WHERE `id` = ?", 1);
        query.bindLong(1, id);
        // Kind 2 reads only the first row and returns null when no label has this id.
        return new LabelQueryTask(this, query, 2);
    }

    /** The id of the label with this name, or null. */
    public final Callable getLabelIdByName(String name) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `id` FROM `labels` WHERE `name` = ?", 1);
        query.bindString(1, name);
        // Kind 5 falls through to the scalar branch of LabelQueryTask.call, which returns column 0
        // of the first row as a Long, or null.
        return new LabelQueryTask(this, query, 5);
    }

    /** The ids of the labels that every one of the notes has. */
    public final Callable getLabelIdsOfNotes(java.util.List<Long> noteIds) {
        StringBuilder sql = new StringBuilder("SELECT `labelId` FROM `label_refs` WHERE `noteId` IN (");
        for (int i = 0; i < noteIds.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        // Example: noteIds [3, 8] gives IN (?,?) with slots bound to 3, 8 and 2. A label is
        // returned only when two of its label_refs rows match those notes.
        sql.append(") GROUP BY `labelId` HAVING COUNT(*) = ?");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), noteIds.size() + 1);
        for (int i = 0; i < noteIds.size(); i++) {
            query.bindLong(i + 1, noteIds.get(i));
        }
        // The last slot, at index size + 1, holds the note count that HAVING compares against.
        query.bindLong(noteIds.size() + 1, noteIds.size());
        return new LabelQueryTask(this, query, 4);
    }
}
