package app.collect2;

import app.collect.MapCollections;

import java.util.AbstractSet;
import java.util.Iterator;

/** androidx.collection's MapCollections.EntrySet (mode 0) and KeySet (mode 1). */
public final class MapSetView extends AbstractSet {
    public final MapCollections collections;
    public final int mode;

    public MapSetView(MapCollections collections, int mode) {
        this.collections = collections;
        this.mode = mode;
    }

    @Override
    public Iterator iterator() {
        return collections.iterator(mode == 0 ? 0 : 1);
    }

    @Override
    public int size() {
        return collections.map.size();
    }
}
