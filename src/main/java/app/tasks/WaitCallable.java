/*
 * Runs the DAO's shared delete statement inside a transaction on the DAO's database, with
 * DELETED's value and the cutoff time bound to its two placeholders.
 */
package app.tasks;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.notes.NoteDao;
import model.ItemStatus;

import kotlin.Unit;

/** Deletes for good the deleted notes last changed before a time. */
public final class WaitCallable implements Callable {
    public final NoteDao dao;
    public final long before;

    public WaitCallable(NoteDao dao, long before) {
        this.dao = dao;
        this.before = before;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement delete = dao.deleteDeletedNotes;
        SupportSQLiteStatement statement = delete.acquire();
        dao.database.beginTransaction();
        try {
            statement.bindLong(1, ItemStatus.DELETED.value);
            statement.bindLong(2, before);
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful ran, and the statement
            // goes back to the shared pool even when the delete throws.
            dao.database.endTransaction();
            delete.release(statement);
        }
    }
}
