package a2;

import androidx.room.RoomDatabase;

/** RoomDatabase under the short names its DAOs call: c begins a transaction, n marks it successful, j ends it. */
public abstract class e0_2 extends RoomDatabase {
    public final void c() {
        beginTransaction();
    }

    public final void n() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }
}
