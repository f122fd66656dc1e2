// Stand-in for a DataTransport SQLiteEventStore step (a SQLiteEventStore.Function): lists no transport contexts here.
package e3;

public final class b_2 implements m3.k_2<Object, Object> {
    public b_2(int kind) {
    }

    @Override
    public Object apply(Object db) {
        return java.util.Collections.emptyList();
    }
}
