package app.notes;

import androidx.room.RoomDatabase;

/** An entity adapter that inserts rows. */
public abstract class InsertAdapter extends a2.l_2 {
    public InsertAdapter(RoomDatabase database, int insert) {
        super(database, insert);
    }
}
