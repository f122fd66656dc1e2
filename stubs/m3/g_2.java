// Stand-in for DataTransport's old-event cleanup step (a SQLiteEventStore.Function); deletes nothing here.
package m3;

public final class g_2 implements k_2<Object, Object> {
    public g_2(m_2 store, long cutoff) {
    }

    @Override
    public Object apply(Object db) {
        return 0;
    }
}
