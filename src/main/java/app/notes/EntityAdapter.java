package app.notes;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Room's entity adapters: with insert 1 an insertion adapter, with 0 a deletion or update adapter.
 * createQuery gives the SQL, bind binds an entity.
 */
public abstract class EntityAdapter extends SharedSQLiteStatement {
    private final int insert;

    public EntityAdapter(RoomDatabase database, int insert) {
        super(database);
        this.insert = insert;
    }

    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    /** Inserts the entity (the new row id) or deletes or updates it (the rows changed). */
    public final long handle(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return insert == 1 ? statement.executeInsert() : statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    /** handle for each entity, with one statement. */
    public final void handleMultiple(List entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                if (insert == 1) {
                    statement.executeInsert();
                } else {
                    statement.executeUpdateDelete();
                }
            }
        } finally {
            release(statement);
        }
    }
}
