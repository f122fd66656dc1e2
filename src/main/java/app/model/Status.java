/*
 * Parcelable wrapper around one non-null ItemStatus, compared by reference and parcelled as a
 * single string. Reading back goes through the ParcelCreator built with 16.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import model.ItemStatus;

import checks.Checks;

public final class Status implements ParcelableItem {
    public static final Parcelable.Creator<Status> CREATOR;

    public final ItemStatus status;

    public Status(ItemStatus status) {
        // Rejecting null keeps hashCode, toString and writeToParcel from needing null checks.
        Checks.checkNotNullParameter("status", status);

        this.status = status;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Status)) {
            return false;
        }
        Status other2 = (Status) other;
        // Reference comparison treats two wrappers as equal only when they hold the very same
        // ItemStatus object.
        return this.status == other2.status;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "Status(status=" + this.status + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNullParameter("out", out);
        // Only the string from name() is written, so reading back depends on that name still
        // resolving to the same status.
        out.writeString(this.status.name());
    }

    static {
        CREATOR = new ParcelCreator(16);
    }
}
