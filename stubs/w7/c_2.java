// Stand-in for Firebase components' Provider.
package w7;

public interface c_2<T> {
    T get();
}
