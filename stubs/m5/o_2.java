// Stand-in for Play services Tasks' task implementation: a lock, c complete, d canceled, e result, f failure.
package m5;

public final class o_2<T> extends h_2<T> {
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;

    @Override
    public boolean i() {
        return c && !d && f == null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T g() {
        return (T) e;
    }

    @Override
    public Exception f() {
        return f;
    }
}
