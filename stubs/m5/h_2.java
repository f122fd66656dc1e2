// Stand-in for Play services Tasks' Task: i = isSuccessful, g = getResult, f = getException.
package m5;

public abstract class h_2<T> {
    public abstract boolean i();

    public abstract T g();

    public abstract Exception f();
}
