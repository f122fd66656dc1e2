// Stand-in for DataTransport's WorkInitializer: b the event store, c the work scheduler.
package l3;

public final class k_2 {
    public Object b;
    public Object c;
}
