/*
 * Immutable row value: a stable id, its Label and a checked flag. copy builds a new item that
 * differs only in the flag. equals, hashCode and toString all use the three fields, so two items
 * that differ only in checked are not equal.
 */
package app.labels2;

import androidx.annotation.NonNull;

import java.util.Objects;

import model.Label;

/**
 * A single item in a list of labels.
 */
public final class LabelListItem {
    /** stable id of this item */
    public final long id;
    /** the label this item represents */
    public final @NonNull Label label;
    /** whether this item is checked */
    public final boolean checked;

    public LabelListItem(long id, @NonNull Label label, boolean checked) {
        this.id = id;
        this.label = label;
        this.checked = checked;
    }

    public static @NonNull LabelListItem copy(LabelListItem item, boolean checked) {
        return new LabelListItem(item.id, item.label, checked);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabelListItem)) {
            return false;
        }
        LabelListItem other = (LabelListItem) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Objects.equals(label, other.label)) {
            return false;
        }
        return checked == other.checked;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Folds the 64-bit id into an int and mixes all three fields. For example, id 5 and
        // checked true give (label.hashCode() + 155) * 31 + 1231.
        return (label.hashCode() + (int) (id ^ id >>> 32) * 31) * 31 + (checked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "LabelListItem(id=" + id + ", label=" + label + ", checked=" + checked + ")";
    }
}
