// Stand-in for DataTransport's SQLiteEventStore: y clock, A config (d = cleanup age), e = inTransaction, a = getDb, o = tryWithCursor.
package m3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class m_2 {
    public Object y;
    public final Config A = new Config();
    private final SQLiteDatabase db;

    public m_2(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteDatabase a() {
        return db;
    }

    @SuppressWarnings("unchecked")
    public Object e(Object function) {
        return ((k_2<Object, Object>) function).apply(db);
    }

    @SuppressWarnings("unchecked")
    public static Object o(Cursor cursor, Object function) {
        try {
            return ((k_2<Object, Object>) function).apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static final class Config {
        public long d;
    }
}
