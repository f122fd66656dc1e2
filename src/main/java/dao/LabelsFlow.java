package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** A labels DAO statement picked by kind; 1 removes every label of a note. */
public final class LabelsFlow extends SharedSQLiteStatement {
    public final Object dao;
    public final int kind;

    public LabelsFlow(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `label_refs` WHERE `noteId` = ?";
    }
}
