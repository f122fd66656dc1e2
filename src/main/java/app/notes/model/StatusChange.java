/*
 * An immutable record of a status change on a list of notes: the notes before the change plus the
 * old and new status, all three checked non-null at construction.
 */
package app.notes.model;

import java.util.List;

import checks.Checks;

import model.ItemStatus;

public final class StatusChange {
    public final List oldNotes;
    public final ItemStatus oldStatus;
    public final ItemStatus newStatus;

    public StatusChange(List list, ItemStatus itemStatus, ItemStatus newStatus) {
        Checks.checkNotNullParameter("oldNotes", list);
        Checks.checkNotNullParameter("oldStatus", itemStatus);
        Checks.checkNotNullParameter("newStatus", newStatus);
        this.oldNotes = list;
        this.oldStatus = itemStatus;
        this.newStatus = newStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusChange)) {
            return false;
        }
        StatusChange statusChange = (StatusChange) obj;
        if (!Checks.areEqual(this.oldNotes, statusChange.oldNotes)) {
            return false;
        }
        // The statuses compare by reference, while oldNotes uses list equality.
        if (this.oldStatus != statusChange.oldStatus) {
            return false;
        }
        return this.newStatus == statusChange.newStatus;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with 31. For example, hashes 1, 2 and 3 give ((1 * 31) + 2) * 31
        // + 3 = 1026, covering the same fields that equals compares.
        return (((this.oldNotes.hashCode() * 31) + this.oldStatus.hashCode()) * 31) + this.newStatus.hashCode();
    }

    @Override
    public String toString() {
        return "StatusChange(oldNotes=" + this.oldNotes + ", oldStatus=" + this.oldStatus + ", newStatus=" + this.newStatus + ")";
    }
}
