/*
 * Runs one prepared label query against the DAO's database and maps the cursor rows to Labels or
 * Longs. kind is fixed at construction and decides both the mapping and when the RoomSQLiteQuery
 * is given back. Every path closes its cursor, even when reading fails. Every kind except 1 also
 * releases its statement as soon as it has run. Kind 1 keeps its statement until finalize, so the
 * same task can be run more than once.
 */
package app.notes;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import model.Label;

/**
 * Runs one of several label queries chosen by kind: 0, 1 and 4 return a list, 2 and 3
 * return the first label or null, and any other value returns a single Long.
 */
public final class LabelQueryTask implements Callable {
    /**
     * call, loadLabels, loadFirstLabel and finalize all switch on this value, so it must match the
     * SQL held in _statement.
     */
    public final int kind;
    public final RoomSQLiteQuery _statement;
    public final LabelDao this$0;

    public LabelQueryTask(LabelDao labelDao, RoomSQLiteQuery queryStatement, int i) {
        this.kind = i;
        this.this$0 = labelDao;
        this._statement = queryStatement;
    }

    /**
     * Kinds 0 and 1 map full label rows. Any other kind that reaches here, which is 4 from call,
     * reads column 0 of each row as a nullable Long.
     */
    public final ArrayList loadLabels() {
        ArrayList arrayList;
        int i = this.kind;
        RoomSQLiteQuery queryStatement = this._statement;
        LabelDao labelDao = this.this$0;
        switch (i) {
            case 0:
                Cursor query = DBUtil.query(labelDao.database, queryStatement, false, null);
                try {
                    // Column indexes are looked up by name once before the loop, and
                    // getColumnIndexOrThrow throws if the result has no id, name or hidden column.
                    i = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "hidden");
                    // Sized to the row count, so the list does not grow while rows are read.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(i);
                        // A NULL name cell gives a Label with a null name, not an empty string.
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        // hidden comes back as an int, and any nonzero value counts as true.
                        arrayList.add(new Label(j, string, query.getInt(columnIndexOrThrow2) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // Gives the statement back to Room's query pool, so this task must not be run
                    // again.
                    queryStatement.release();
                }
            case 1:
                // the statement of this query is released in finalize()
                Cursor query2 = DBUtil.query(labelDao.database, queryStatement, false, null);
                try {
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                    i = CursorUtil.getColumnIndexOrThrow(query2, "hidden");
                    arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        long j2 = query2.getLong(columnIndexOrThrow3);
                        String string2 = query2.isNull(columnIndexOrThrow4) ? null : query2.getString(columnIndexOrThrow4);
                        arrayList.add(new Label(j2, string2, query2.getInt(i) != 0));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed; the statement stays bound for the next time the
                    // flow runs this task.
                    query2.close();
                }
            default:
                Cursor query3 = DBUtil.query(labelDao.database, queryStatement, false, null);
                try {
                    arrayList = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        // A NULL cell is added as a null entry, not skipped, so the list keeps one
                        // entry per row.
                        arrayList.add(query3.isNull(0) ? null : Long.valueOf(query3.getLong(0)));
                    }
                    return arrayList;
                } finally {
                    query3.close();
                    queryStatement.release();
                }
        }
    }

    /**
     * Reads at most the first row and returns null for an empty result. Kinds 2 and 3 run the same
     * mapping, and both release the statement afterwards.
     */
    public final Label loadFirstLabel() {
        Label label = null;
        String str = null;
        int i = this.kind;
        boolean z = false;
        RoomSQLiteQuery queryStatement = this._statement;
        LabelDao labelDao = this.this$0;
        switch (i) {
            case 2:
                Cursor query = DBUtil.query(labelDao.database, queryStatement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    i = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "hidden");
                    // moveToFirst returns false when there are no rows, which leaves label null.
                    if (query.moveToFirst()) {
                        long j = query.getLong(columnIndexOrThrow);
                        // str and z start as null and false, so a NULL name and a zero hidden keep
                        // those values.
                        if (!query.isNull(i)) {
                            str = query.getString(i);
                        }
                        if (query.getInt(columnIndexOrThrow2) != 0) {
                            z = true;
                        }
                        label = new Label(j, str, z);
                    }
                    return label;
                } finally {
                    query.close();
                    queryStatement.release();
                }
            default:
                Cursor query2 = DBUtil.query(labelDao.database, queryStatement, false, null);
                try {
                    i = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "hidden");
                    if (query2.moveToFirst()) {
                        long j2 = query2.getLong(i);
                        if (!query2.isNull(columnIndexOrThrow3)) {
                            str = query2.getString(columnIndexOrThrow3);
                        }
                        if (query2.getInt(columnIndexOrThrow4) != 0) {
                            z = true;
                        }
                        label = new Label(j2, str, z);
                    }
                    return label;
                } finally {
                    query2.close();
                    queryStatement.release();
                }
        }
    }

    /**
     * Dispatches on kind, and any id above 4 runs a scalar query.
     */
    @Override
    public final Object call() {
        int i = this.kind;
        LabelDao labelDao = this.this$0;
        RoomSQLiteQuery queryStatement = this._statement;
        Long l = null;
        switch (i) {
            case 0:
                return loadLabels();
            case 1:
                return loadLabels();
            case 2:
                return loadFirstLabel();
            case 3:
                return loadFirstLabel();
            case 4:
                return loadLabels();
            default:
                Cursor query = DBUtil.query(labelDao.database, queryStatement, false, null);
                try {
                    // Gives null both when there is no row and when the first cell is NULL, for
                    // example when no label has the requested name.
                    if (query.moveToFirst() && !query.isNull(0)) {
                        l = Long.valueOf(query.getLong(0));
                    }
                    // On success the cursor is closed and the statement released before returning.
                    // The catch does the same and rethrows, so a failed query also frees both.
                    query.close();
                    queryStatement.release();
                    return l;
                } catch (Throwable th) {
                    query.close();
                    queryStatement.release();
                    throw th;
                }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                this._statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
