// Stand-in for Firebase components' Deferred.DeferredHandler: d = handle.
package w7;

public interface a_2<T> {
    void d(c_2<T> provider);
}
