package app.notes;

import androidx.room.RoomDatabase;

import model.Label;
import model.NoteLabelRef;

/**
 * One class serves three statements chosen by $r8$classId: 0 deletes a label, 1 deletes a
 * note-label link, and any other value updates a label.
 */
public final class LabelMutationStatement extends a2.l_2 {
    public final int $r8$classId;

    public LabelMutationStatement(RoomDatabase noteDatabase_Impl, int i) {
        super(noteDatabase_Impl, 0);
        this.$r8$classId = i;
    }

    @Override
    public final String m() {
        switch (this.$r8$classId) {
            case 0:
                return "DELETE FROM `labels` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `label_refs` WHERE `noteId` = ? AND `labelId` = ?";
            default:
                // OR ABORT makes a constraint violation fail this statement and undo its changes,
                // while earlier statements of the transaction stay in place.
                return "UPDATE OR ABORT `labels` SET `id` = ?,`name` = ?,`hidden` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void s(e2.i_2 sqliteStatement, Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Ids 0 and 2 both go through bindLabel, which switches on $r8$classId again to
                // pick the binding.
                bindLabel(sqliteStatement, (Label) obj);
                return;
            case 1:
                NoteLabelRef labelRef = (NoteLabelRef) obj;
                sqliteStatement.q(1, labelRef.noteId);
                sqliteStatement.q(2, labelRef.labelId);
                return;
            default:
                bindLabel(sqliteStatement, (Label) obj);
                return;
        }
    }

    public final void bindLabel(e2.i_2 sqliteStatement, Label label) {
        switch (this.$r8$classId) {
            case 0:
                // The delete only needs the id.
                sqliteStatement.q(1, label.id);
                return;
            default:
                sqliteStatement.q(1, label.id);
                String str = label.name;
                if (str == null) {
                    sqliteStatement.m(2);
                } else {
                    sqliteStatement.w(str, 2);
                }
                sqliteStatement.q(3, label.hidden ? 1L : 0L);
                // Parameter 4 is the WHERE id and gets the same value as parameter 1, so the
                // update keeps the row's id.
                sqliteStatement.q(4, label.id);
                return;
        }
    }
}
