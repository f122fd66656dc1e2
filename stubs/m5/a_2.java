// Stand-in for Play services Tasks' Continuation: h = then.
package m5;

public interface a_2<T, R> {
    R h(h_2<T> task) throws Exception;
}
