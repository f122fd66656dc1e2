// Stand-in for Firebase components' Provider (R8 name).
package w7;

public interface c_2<T> {
    T get();
}
