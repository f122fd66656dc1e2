package app.notes;

import androidx.room.RoomDatabase;

/** An entity adapter that inserts rows. */
public abstract class InsertAdapter extends EntityAdapter {
    public InsertAdapter(RoomDatabase database, int insert) {
        super(database, insert);
    }
}
