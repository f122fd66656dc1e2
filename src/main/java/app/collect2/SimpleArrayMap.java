package app.collect2;

/** androidx.collection.SimpleArrayMap, with its size also in the field the copy reads. */
public class SimpleArrayMap extends androidx.collection.SimpleArrayMap {
    public int size;

    public SimpleArrayMap() {
    }

    public SimpleArrayMap(int capacity) {
        super(capacity);
    }

    public SimpleArrayMap(SimpleArrayMap map) {
        super(map);
        size = size();
    }

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        size = size();
        return previous;
    }

    @Override
    public Object removeAt(int index) {
        Object previous = super.removeAt(index);
        size = size();
        return previous;
    }

    @Override
    public void putAll(androidx.collection.SimpleArrayMap map) {
        super.putAll(map);
        size = size();
    }

    @Override
    public void clear() {
        super.clear();
        size = 0;
    }
}
