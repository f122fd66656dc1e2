package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Makes open helpers with the SQLite layer that Room was configured with. */
public final class OpenHelperFactory {
    public final SupportSQLiteOpenHelper.Factory factory;

    public OpenHelperFactory(SupportSQLiteOpenHelper.Factory factory) {
        this.factory = factory;
    }

    public final SqliteOpenHelper create(FrameworkOpenHelper config) {
        return new SqliteOpenHelper(factory.create(config.configuration));
    }
}
