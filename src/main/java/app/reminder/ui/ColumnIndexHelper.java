package app.reminder.ui;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Finds a column, -1 when the query has none: hands on to Room's CursorUtil.getColumnIndex. */
public final class ColumnIndexHelper {
    public static int indexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
