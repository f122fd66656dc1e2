package app.notes.model;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import query.QueryRequest;

/** Runs a note query: hands on to Room's DBUtil.query. */
public final class QueryHelper {
    public static Cursor query(RoomDatabase database, QueryRequest query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }
}
