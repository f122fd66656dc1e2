/*
 * Supplies the delete and update SQL for EntityAdapter and binds one object's values into it. Kind
 * 0 deletes a label by id. Kind 1 deletes one link by its note and label pair. Every other kind
 * rewrites a whole label row. The parameters bound for each kind must match the placeholders of
 * the SQL that createQuery returns for it.
 */
package app.notes;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import model.Label;
import model.NoteLabelRef;

/**
 * One class serves three statements chosen by kind: 0 deletes a label, 1 deletes a
 * note-label link, and any other value updates a label.
 */
public final class LabelMutationStatement extends EntityAdapter {
    public final int kind;

    public LabelMutationStatement(RoomDatabase noteDatabase_Impl, int i) {
        super(noteDatabase_Impl, 0);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `labels` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `label_refs` WHERE `noteId` = ? AND `labelId` = ?";
            default:
                // UPDATE OR ABORT stops the statement if a constraint fails. The WHERE slot is
                // filled with the same id as the SET slot, so the row keeps its id.
                return "UPDATE OR ABORT `labels` SET `id` = ?,`name` = ?,`hidden` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                // Ids 0 and 2 both go through bindLabel, which switches on kind again to
                // pick the binding.
                bindLabel(sqliteStatement, (Label) obj);
                return;
            case 1:
                // Both placeholders of the link delete must match, so only that one note-label
                // pair is removed.
                NoteLabelRef labelRef = (NoteLabelRef) obj;
                sqliteStatement.bindLong(1, labelRef.noteId);
                sqliteStatement.bindLong(2, labelRef.labelId);
                return;
            default:
                // Every kind other than 0 and 1 casts the object to Label.
                bindLabel(sqliteStatement, (Label) obj);
                return;
        }
    }

    public final void bindLabel(SupportSQLiteStatement sqliteStatement, Label label) {
        switch (this.kind) {
            case 0:
                // The delete has one placeholder, so only the id is bound.
                sqliteStatement.bindLong(1, label.id);
                return;
            default:
                sqliteStatement.bindLong(1, label.id);
                String str = label.name;
                if (str == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str);
                }
                sqliteStatement.bindLong(3, label.hidden ? 1L : 0L);
                // Position 4 is the WHERE id; repeating label.id here selects the row being
                // updated.
                sqliteStatement.bindLong(4, label.id);
                return;
        }
    }
}
