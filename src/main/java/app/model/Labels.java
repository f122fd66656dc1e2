/*
 * Parcelable wrapper around one non-null Label, with equality and hash taken from that label
 * alone. Parcelling delegates wholly to the label's own writeToParcel, so no extra data is added,
 * and reading back goes through the ParcelCreator built with 14.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import model.Label;

import checks.Checks;

public final class Labels implements ParcelableItem {
    public static final Parcelable.Creator<Labels> CREATOR;

    public final Label label;

    public Labels(Label label) {
        // Rejecting null here lets hashCode, toString and writeToParcel use the label without
        // their own checks.
        Checks.checkNotNullParameter("label", label);
        
        this.label = label;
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
        if (!(other instanceof Labels)) {
            return false;
        }
        Labels other2 = (Labels) other;
        if (!Checks.areEqual(this.label, other2.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        return "Labels(label=" + this.label + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNullParameter("out", out);
        // The parcelled form is exactly the Label's own form, so any change in how Label writes
        // itself changes Labels too.
        this.label.writeToParcel(out, flags);
    }

    static {
        CREATOR = new ParcelCreator(14);
    }
}
