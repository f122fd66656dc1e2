// Stand-in for DataTransport's SQLiteEventStore.Function (R8 name).
package m3;

public interface k_2<T, R> {
    R apply(T input);
}
