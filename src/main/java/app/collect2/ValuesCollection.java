package app.collect2;

import app.collect.MapCollections;

import java.util.AbstractCollection;
import java.util.Iterator;

/** androidx.collection's MapCollections.ValuesCollection. */
public final class ValuesCollection extends AbstractCollection {
    public final MapCollections collections;

    public ValuesCollection(MapCollections collections) {
        this.collections = collections;
    }

    @Override
    public Iterator iterator() {
        return collections.iterator(2);
    }

    @Override
    public int size() {
        return collections.map.size();
    }
}
