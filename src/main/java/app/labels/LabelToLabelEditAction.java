/*
 * Navigation directions to the label edit screen, carrying one label id as the "labelId" long
 * argument.
 */
package app.labels;

import android.os.Bundle;

import com.welnodor.notes.reminder.R;

import app.navigation.NavigationDirections;

public final class LabelToLabelEditAction implements NavigationDirections {
    public final long labelId;

    public LabelToLabelEditAction(long labelId) {
        this.labelId = labelId;
    }

    @Override
    public final Bundle toBundle() {
        Bundle arguments = new Bundle();
        arguments.putLong("labelId", this.labelId);
        return arguments;
    }

    @Override
    public final int actionId() {
        return R.id.action_label_to_label_edit;
    }

    /**
     * Two actions are equal only when their label ids match, so equal actions produce equal
     * bundles.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelToLabelEditAction)) {
            return false;
        }
        return this.labelId == ((LabelToLabelEditAction) obj).labelId;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing the high half onto the low half. For an id
        // of 2^32 + 5, that is 1 XOR 5, giving 4.
        long j = this.labelId;
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        long j = this.labelId;
        return "ActionLabelToLabelEdit(labelId=" + j + ")";
    }
}
