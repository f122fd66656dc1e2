// Stand-in for DataTransport's SynchronizationGuard.CriticalSection: c = execute.
package n3;

public interface b_2<T> {
    T c();
}
