// Stand-in for DataTransport's dropped-event reader (a SQLiteEventStore.Function); gives empty metrics.
package k3;

public final class b_2 implements m3.k_2<Object, Object> {
    public b_2(m3.m_2 store, java.util.Map<Object, Object> counts, Object factory, int kind) {
    }

    @Override
    public Object apply(Object cursor) {
        return new j3.a_2();
    }
}
