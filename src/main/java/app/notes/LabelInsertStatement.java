/*
 * Supplies the INSERT OR REPLACE SQL for InsertAdapter and binds one object's values into it. Kind
 * 0 writes Label rows into labels. Every other kind casts the object to NoteLabelRef and writes it
 * into label_refs. createQuery and bind must therefore agree on kind.
 */
package app.notes;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import model.Label;
import model.NoteLabelRef;

/**
 * Insert statement for labels when kind is 0, and for note-to-label links otherwise.
 */
public final class LabelInsertStatement extends InsertAdapter {
    public final int kind;

    public LabelInsertStatement(RoomDatabase noteDatabase_Impl, int i) {
        super(noteDatabase_Impl, 1);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) writes an id of 0 as NULL instead of 0, while any other id is
                // written as given and replaces a row with the same key.
                return "INSERT OR REPLACE INTO `labels` (`id`,`name`,`hidden`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR REPLACE INTO `label_refs` (`noteId`,`labelId`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                Label label = (Label) obj;
                sqliteStatement.bindLong(1, label.id);
                String str = label.name;
                // A null name is bound as SQL NULL, since bindString does not take null.
                if (str == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str);
                }
                // hidden is stored as 1 or 0, and LabelQueryTask reads any nonzero value back as
                // true.
                sqliteStatement.bindLong(3, label.hidden ? 1L : 0L);
                return;
            default:
                NoteLabelRef labelRef = (NoteLabelRef) obj;
                sqliteStatement.bindLong(1, labelRef.noteId);
                sqliteStatement.bindLong(2, labelRef.labelId);
                return;
        }
    }
}
