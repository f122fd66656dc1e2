/*
 * Presents a fixed array of enum constants as a read-only list whose lookups use each constant's
 * ordinal instead of scanning. A constant counts as present only when the slot at its ordinal
 * holds that same instance, so contains, indexOf and lastIndexOf each cost one array read.
 */
package app.collect;

import text.ExceptionThrower;

import kotlin.collections.AbstractList;

import java.io.Serializable;

import checks.Checks;

public final class EnumList extends AbstractList implements Serializable {
    /**
     * Held by reference as passed in; get and getSize read this array directly.
     */
    public final Enum[] values;

    public EnumList(Enum[] enumArr) {
        this.values = enumArr;
    }

    @Override // java.util.List
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Checks.checkParameter("element", element);
        int ordinal = element.ordinal();
        Enum[] enumArr = this.values;
        Checks.checkParameter("<this>", enumArr);
        // An ordinal outside the array, e.g. ordinal 5 in a three-element list, becomes -1 so the
        // slot read below is skipped.
        if (ordinal < 0 || ordinal > enumArr.length + -1) {
            ordinal = -1;
        }
        // Identity check at the ordinal's slot: with values [X, Z] where Z has ordinal 2, Z is out
        // of range and not found, and X with ordinal 0 is found only if values[0] is X itself.
        if (ordinal != -1 && enumArr[ordinal] == element) {
            return true;
        }
        return false;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override // java.util.List
    public final Object get(int index) {
        Enum[] enumArr = this.values;
        int length = enumArr.length;
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException(ExceptionThrower.concat("index: ", index, ", size: ", length));
        }
        return enumArr[index];
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        boolean isEnum = obj instanceof Enum;
        int i = -1;
        if (!isEnum) {
            return -1;
        }
        Enum element = (Enum) obj;
        Checks.checkParameter("element", element);
        int ordinal = element.ordinal();
        Enum[] enumArr = this.values;
        Checks.checkParameter("<this>", enumArr);
        if (ordinal >= 0 && ordinal <= enumArr.length + -1) {
            i = ordinal;
        }
        if (!(i != -1 && enumArr[i] == element)) {
            return -1;
        }
        return ordinal;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Checks.checkParameter("element", element);
        // Gives the same answer as indexOf, since a match can only sit at the constant's ordinal.
        return indexOf(element);
    }
}
