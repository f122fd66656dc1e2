/*
 * Runs one note write as a Callable inside a Room transaction. The type picks the DAO's delete,
 * insert or update statement, and any type other than 0 or 1 updates.
 */
package app.notes;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import model.ItemRecord;

import kotlin.Unit;

/** Writes one note in a transaction: type 0 deletes it, 1 inserts it (the new id), 2 updates it. */
public final class ItemWriteCallable implements Callable {
    public final int type;
    public final NoteDao dao;
    public final ItemRecord note;

    public ItemWriteCallable(NoteDao dao, ItemRecord note, int type) {
        this.type = type;
        this.dao = dao;
        this.note = note;
    }

    @Override
    public final Object call() {
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            Object result;
            switch (type) {
                case 0:
                    dao.deleteNote.handle(note);
                    result = Unit.INSTANCE;
                    break;
                case 1:
                    // handle returns executeInsert's row id, so an insert yields that id as a
                    // boxed Long while the other cases yield Unit.
                    result = dao.insertNote.handle(note);
                    break;
                default:
                    dao.updateNote.handle(note);
                    result = Unit.INSTANCE;
            }
            // A throw from handle skips this line, so endTransaction rolls the write back.
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
