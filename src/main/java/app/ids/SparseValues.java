/*
 * Holds one public SparseArray, created empty with the object and never reassigned.
 */
package app.ids;

import android.util.SparseArray;

public final class SparseValues
{
    public final SparseArray values = new SparseArray();
}
