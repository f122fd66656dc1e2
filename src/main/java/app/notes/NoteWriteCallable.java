package app.notes;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import model.Label;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Writes a single label into the database. */
public final class NoteWriteCallable implements Callable {
    /** Selects which write is performed. */
    public final int type;
    public final LabelDao dao;
    public final Label label;

    public NoteWriteCallable(LabelDao dao, Label label, int type) {
        this.type = type;
        this.dao = dao;
        this.label = label;
    }

    /**
     * The return type depends on type: 0 returns Unit.INSTANCE, and any other value returns the Long
     * from statement.executeInsert().
     */
    @Override
    public final Object call() {
        int type = this.type;
        Label label = this.label;
        LabelDao dao = this.dao;
        switch (type) {
            case 0:
                {
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        dao.updateLabel.handle(label);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    Long rowId;
                    try {
                        InsertAdapter adapter = dao.insertLabel;
                        SupportSQLiteStatement statement = adapter.acquire();
                        long insertedId;
                        try {
                            adapter.bind(statement, label);
                            // insertedId is taken before the statement is released. rowId is
                            // returned only after setTransactionSuccessful() and endTransaction() have run.
                            insertedId = statement.executeInsert();
                        } finally {
                            adapter.release(statement);
                        }
                        // If anything above throws, endTransaction() still runs and the exception propagates
                        // instead of a rowId.
                        rowId = insertedId;
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return rowId;
                }
        }
    }
}
