/*
 * Common parcelable type for Empty, Labels and Status; it adds no members.
 */
package app.model;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {
}
