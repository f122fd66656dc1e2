package f5;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Finds a column for a DAO: hands on to Room's CursorUtil.getColumnIndexOrThrow. */
public final class d0_2 {
    public static int g(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
