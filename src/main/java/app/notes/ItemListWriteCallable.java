/*
 * Writes a whole list of notes as a Callable inside one Room transaction. Type 0 uses the DAO's
 * insert statement and any other value uses its update statement, each through handleMultiple with
 * a single shared statement.
 */
package app.notes;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/** Writes a list of notes in one transaction: type 0 inserts them, 1 updates them. */
public final class ItemListWriteCallable implements Callable {
    public final int type;
    public final NoteDao dao;
    public final List notes;

    public ItemListWriteCallable(NoteDao dao, List notes, int type) {
        this.type = type;
        this.dao = dao;
        this.notes = notes;
    }

    @Override
    public final Object call() {
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            (type == 0 ? dao.insertNote : dao.updateNote).handleMultiple(notes);
            // This is reached only after every note is written; if one write throws,
            // endTransaction rolls back the whole list.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
