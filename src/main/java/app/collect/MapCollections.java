package app.collect;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** androidx.collection's MapCollections (package-private there): the entry, key and value views of a SimpleArrayMap, each made once. */
public abstract class MapCollections {
    public Object entries;
    public Object keys;
    public Object values;
    public final androidx.collection.SimpleArrayMap map;

    protected MapCollections(androidx.collection.SimpleArrayMap map) {
        this.map = map;
    }

    /** Walks the map by index: kind 0 gives entries (written through), 1 keys, 2 values; remove takes out the last one given. */
    public Iterator iterator(final int kind) {
        return new Iterator() {
            int index;
            boolean removable;

            @Override
            public boolean hasNext() {
                return index < map.size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                final int i = index++;
                removable = true;
                if (kind == 1) {
                    return map.keyAt(i);
                }
                if (kind == 2) {
                    return map.valueAt(i);
                }
                return new AbstractMap.SimpleEntry(map.keyAt(i), map.valueAt(i)) {
                    @Override
                    public Object setValue(Object value) {
                        super.setValue(value);
                        return map.setValueAt(i, value);
                    }
                };
            }

            @Override
            public void remove() {
                if (!removable) {
                    throw new IllegalStateException();
                }
                map.removeAt(--index);
                removable = false;
            }
        };
    }
}
