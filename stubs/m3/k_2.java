// Stand-in for DataTransport's SQLiteEventStore.Function.
package m3;

public interface k_2<T, R> {
    R apply(T input);
}
