package e2;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled statement under the short names its adapters call. */
public final class i_2 {
    public final SupportSQLiteStatement statement;

    public i_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void q(int index, long value) {
        statement.bindLong(index, value);
    }

    public final void m(int index) {
        statement.bindNull(index);
    }

    public final void w(String value, int index) {
        statement.bindString(index, value);
    }

    /** executeInsert: the new row id. */
    public final long B() {
        return statement.executeInsert();
    }

    /** executeUpdateDelete: how many rows changed. */
    public final int d() {
        return statement.executeUpdateDelete();
    }
}
