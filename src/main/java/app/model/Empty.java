/*
 * Shared ParcelableItem with no fields; parcelling writes only the int 1, so every Empty produces
 * the same bytes, and reading back goes through the ParcelCreator built with 15.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import checks.Checks;

public final class Empty implements ParcelableItem {
    public static final Empty INSTANCE;
    public static final Parcelable.Creator<Empty> CREATOR;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNullParameter("out", out);
        // This int is the entire parcelled form, with nothing else written.
        out.writeInt(1);
    }

    static {
        Empty empty = new Empty();
        INSTANCE = empty;
        CREATOR = new ParcelCreator(15);
    }
}
