package app.notes;

import androidx.room.RoomDatabase;

import model.Label;
import model.NoteLabelRef;

/**
 * Insert statement for labels when $r8$classId is 0, and for note-to-label links otherwise.
 */
public final class LabelInsertStatement extends InsertAdapter {
    public final int $r8$classId;

    public LabelInsertStatement(RoomDatabase noteDatabase_Impl, int i) {
        super(noteDatabase_Impl, 1);
        this.$r8$classId = i;
    }

    @Override
    public final String m() {
        switch (this.$r8$classId) {
            case 0:
                // nullif binds an id of 0 as NULL. OR REPLACE overwrites any row whose key already
                // exists.
                return "INSERT OR REPLACE INTO `labels` (`id`,`name`,`hidden`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR REPLACE INTO `label_refs` (`noteId`,`labelId`) VALUES (?,?)";
        }
    }

    @Override
    public final void s(e2.i_2 sqliteStatement, Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Label label = (Label) obj;
                sqliteStatement.q(1, label.id);
                String str = label.name;
                // A null name takes the m(2) call, because w is only ever given a non-null string.
                if (str == null) {
                    sqliteStatement.m(2);
                } else {
                    sqliteStatement.w(str, 2);
                }
                // hidden is stored as 1 or 0.
                sqliteStatement.q(3, label.hidden ? 1L : 0L);
                return;
            default:
                NoteLabelRef labelRef = (NoteLabelRef) obj;
                sqliteStatement.q(1, labelRef.noteId);
                sqliteStatement.q(2, labelRef.labelId);
                return;
        }
    }
}
