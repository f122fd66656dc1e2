package room;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * RoomDatabase as the database class declares it: the open helper and the automatic migrations
 * are made through this package's types.
 */
public abstract class DatabaseTransaction extends RoomDatabase {
    public abstract sqlite.SqliteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        return createOpenHelper(new DatabaseConfiguration(config)).helper;
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return createAutoMigrations(new LinkedHashMap(autoMigrationSpecs));
    }

    /** Called by the schema's delegate once the database is open, as Room's own delegates do. */
    public final void onDatabaseOpened(SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    /** Nothing in the app empties the whole database. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }
}
