package a2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

/**
 * Room's entity adapters under the short names their users call: with insert 1 an insertion
 * adapter, with 0 a deletion or update adapter. m gives the SQL, s binds an entity.
 */
public abstract class l_2 extends SharedSQLiteStatement {
    private final int insert;

    public l_2(RoomDatabase database, int insert) {
        super(database);
        this.insert = insert;
    }

    public abstract String m();

    public abstract void s(e2.i_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return m();
    }

    public final e2.i_2 c() {
        return new e2.i_2(acquire());
    }

    public final void p(e2.i_2 statement) {
        release(statement.statement);
    }

    /** Inserts the entity (the new row id) or deletes or updates it (the rows changed). */
    public final long t(Object entity) {
        e2.i_2 statement = c();
        try {
            s(statement, entity);
            return insert == 1 ? statement.B() : statement.d();
        } finally {
            p(statement);
        }
    }

    /** t for each entity, with one statement. */
    public final void u(List entities) {
        e2.i_2 statement = c();
        try {
            for (Object entity : entities) {
                s(statement, entity);
                if (insert == 1) {
                    statement.B();
                } else {
                    statement.d();
                }
            }
        } finally {
            p(statement);
        }
    }
}
