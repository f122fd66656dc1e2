/*
 * Turns a Parcel back into a home destination. Each instance serves one kind, which picks the type
 * in both createFromParcel and newArray, so the two always agree.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.Empty;
import app.model.Labels;
import app.model.Status;
import model.ItemStatus;
import model.Label;

/** The Parcelable.Creator of the home destinations in app.model: kind 14 reads Labels, 15 Empty, 16 Status. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 14:
                return new Labels(Label.CREATOR.createFromParcel(in));
            case 15:
                // Reads one int and drops it, moving the parcel past it before the shared instance
                // is returned.
                in.readInt();
                return Empty.INSTANCE;
            // Any kind other than 14 or 15 lands here; valueOf throws on a name that ItemStatus
            // does not have.
            default:
                return new Status(ItemStatus.valueOf(in.readString()));
        }
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 14 ? new Labels[size] : kind == 15 ? new Empty[size] : new Status[size];
    }
}
