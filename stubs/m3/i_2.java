// Stand-in for a DataTransport SQLiteEventStore step (a SQLiteEventStore.Function); does nothing here.
package m3;

public final class i_2 implements k_2<Object, Object> {
    public i_2(m_2 store, int kind) {
    }

    @Override
    public Object apply(Object db) {
        return null;
    }
}
