// Stand-in for Play services Tasks' OnCompleteListener: N = onComplete.
package m5;

public interface c_2<T> {
    void N(h_2<T> task);
}
