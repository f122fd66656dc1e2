package db;

/** RoomDatabase under the transaction names its note queries call. */
public abstract class DatabaseTransaction extends androidx.room.RoomDatabase {
    public final void begin() {
        beginTransaction();
    }

    public final void markSuccessful() {
        setTransactionSuccessful();
    }

    public final void end() {
        endTransaction();
    }
}
