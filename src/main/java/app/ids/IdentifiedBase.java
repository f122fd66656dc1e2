/*
 * Abstract base that gives subclasses one public, mutable FastAdapter reference.
 */
package app.ids;

import com.mikepenz.fastadapter.FastAdapter;

public abstract class IdentifiedBase {
    public FastAdapter owner;
}
