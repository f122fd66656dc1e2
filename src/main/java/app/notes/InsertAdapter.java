package app.notes;

/** An entity adapter that inserts rows. */
public abstract class InsertAdapter extends a2.l_2 {
    public InsertAdapter(a2.e0_2 database, int insert) {
        super(database, insert);
    }
}
