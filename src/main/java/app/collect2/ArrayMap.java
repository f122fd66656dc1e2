/*
 * Adds the Map interface to SimpleArrayMap, building key, entry and value views only on first
 * request. All three views share one ArrayMapCollections object, created on demand and kept in
 * collectionViews. Each view is then cached in that object, so repeated calls return the same
 * instance.
 */
package app.collect2;

import app.collect.MapCollections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends SimpleArrayMap implements Map {
    public ArrayMapCollections collectionViews;

    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }

    public ArrayMap(SimpleArrayMap map) {
        super(map);
    }

    @Override
    public final Set entrySet() {
        // The shared collections object is created lazily, so a map whose views are never
        // requested never allocates it.
        if (this.collectionViews == null) {
            this.collectionViews = new ArrayMapCollections(0, this);
        }
        MapCollections collections = this.collectionViews;
        if (collections.entries == null) {
            // The entry view is built with flag 0 and the key view below with flag 1; both are
            // MapSetView over the same shared collections object.
            collections.entries = new MapSetView(collections, 0);
        }
        return (MapSetView) collections.entries;
    }

    @Override
    public final Set keySet() {
        if (this.collectionViews == null) {
            this.collectionViews = new ArrayMapCollections(0, this);
        }
        MapCollections collections = this.collectionViews;
        if (collections.keys == null) {
            collections.keys = new MapSetView(collections, 1);
        }
        return (MapSetView) collections.keys;
    }

    @Override
    public final void putAll(Map map) {
        // Capacity is grown once to the combined size before inserting, so the loop does not
        // resize repeatedly; duplicate keys just leave spare room.
        ensureCapacity(map.size() + this.size);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        if (this.collectionViews == null) {
            this.collectionViews = new ArrayMapCollections(0, this);
        }
        MapCollections collections = this.collectionViews;
        if (collections.values == null) {
            collections.values = new ValuesCollection(collections);
        }
        return (ValuesCollection) collections.values;
    }
}
