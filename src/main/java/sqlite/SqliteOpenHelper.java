package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** An open helper of the SQLite layer. */
public final class SqliteOpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public SqliteOpenHelper(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }
}
