/*
 * Runs a batch write of entities through a LabelDao inside one transaction on the dao's
 * RoomDatabase. The type code chooses the write: 0 updates through updateLabel, 1 deletes through
 * deleteLabel, and anything else inserts each entity through insertLabelRef with one reused
 * statement. call() is the Callable entry point; it delegates to execute() on every branch and
 * returns Unit.INSTANCE.
 */
package app.notes;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Writes a list of entities in a single transaction. */
public final class BulkWriteCallable implements Callable {
    /** Selects which write is performed. */
    public final int type;
    /**
     * Provides the RoomDatabase whose transaction wraps the write and the three adapters the
     * branches use.
     */
    public final LabelDao dao;
    public final List entities;

    public BulkWriteCallable(LabelDao dao, List entities, int type) {
        this.type = type;
        this.dao = dao;
        this.entities = entities;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        Iterable entities = this.entities;
        LabelDao dao = this.dao;
        // Only 0 and 1 are matched exactly; every other value, negatives included, takes the
        // insert path.
        switch (type) {
            case 0:
                {
                    RoomDatabase database = dao.database;
                    // setTransactionSuccessful() runs only if the write returns normally. endTransaction() runs on every path,
                    // including when the write throws.
                    database.beginTransaction();
                    try {
                        dao.updateLabel.handleMultiple((List) entities);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return unit;
                }
            case 1:
                {
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        dao.deleteLabel.handleMultiple((List) entities);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return unit;
                }
            default:
                {
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        InsertAdapter adapter = dao.insertLabelRef;
                        // A null list throws here, after beginTransaction() but before a statement
                        // is acquired; the outer finally still ends the transaction without
                        // marking it successful.
                        Intrinsics.checkNotNullParameter(entities, "entities");
                        // One statement is acquired for the whole batch and rebound for each
                        // entity; the release in the finally returns it even when an insert
                        // throws.
                        SupportSQLiteStatement statement = adapter.acquire();
                        try {
                            // An empty list inserts nothing, but beginTransaction(), setTransactionSuccessful() and endTransaction() still run.
                            for (Object entity : entities) {
                                adapter.bind(statement, entity);
                                // The returned row ids are discarded. A failing insert stops the
                                // loop, and setTransactionSuccessful() is never reached, so
                                // earlier inserts in the batch are rolled back.
                                statement.executeInsert();
                            }
                        } finally {
                            adapter.release(statement);
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return unit;
                }
        }
    }

    @Override
    public final Object call() {
        // The three branches are identical; execute() reads type again to choose the write.
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                {
                    execute();
                    return unit;
                }
            case 1:
                {
                    execute();
                    return unit;
                }
            default:
                {
                    execute();
                    return unit;
                }
        }
    }
}
