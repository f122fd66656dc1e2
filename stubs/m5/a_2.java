// Stand-in for Play services Tasks' Continuation (R8 names): h = then.
package m5;

public interface a_2<T, R> {
    R h(h_2<T> task) throws Exception;
}
