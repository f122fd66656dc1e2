package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.Labels;
import model.Label;

/** The Parcelable.Creator of the home destinations in app.model; kind 14 reads Labels. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new Labels(Label.CREATOR.createFromParcel(in));
    }

    @Override
    public Object[] newArray(int size) {
        return new Labels[size];
    }
}
