/*
 * Immutable pairing of a SortField and a SortOrder with value equality. equals compares both
 * fields by reference. hashCode computes direction.hashCode() + 31 × field.hashCode(). Neither
 * field can be null.
 */
package app.notes;

import kotlin.jvm.internal.Intrinsics;

public final class SortSettings {
    public final SortField field;
    public final SortOrder direction;

    public SortSettings(SortField sortField, SortOrder sortOrder) {
        // Rejects a null argument here, so equals, hashCode and toString can use the fields
        // without null checks.
        Intrinsics.checkNotNullParameter(sortField, "field");
        Intrinsics.checkNotNullParameter(sortOrder, "direction");
        this.field = sortField;
        this.direction = sortOrder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortSettings)) {
            return false;
        }
        SortSettings sortSettings = (SortSettings) other;
        return this.field == sortSettings.field && this.direction == sortSettings.direction;
    }

    @Override
    public final int hashCode() {
        return this.direction.hashCode() + (this.field.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SortSettings(field=" + this.field + ", direction=" + this.direction + ")";
    }
}
