package model

import android.os.Parcel
import android.os.Parcelable

/** A label, as a row of the labels table; hidden labels keep their notes out of the notes list. */
data class Label(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val hidden: Boolean,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeInt(if (hidden) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Label> {
            override fun createFromParcel(source: Parcel) =
                Label(source.readLong(), source.readString()!!, source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<Label>(size)
        }
    }
}
