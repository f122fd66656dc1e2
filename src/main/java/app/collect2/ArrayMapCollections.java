package app.collect2;

import app.collect.MapCollections;

/** The MapCollections of an ArrayMap (androidx.collection's anonymous subclass); kind is unused. */
public final class ArrayMapCollections extends MapCollections {
    public final int kind;

    public ArrayMapCollections(int kind, ArrayMap map) {
        super(map);
        this.kind = kind;
    }
}
