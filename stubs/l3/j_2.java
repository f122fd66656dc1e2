// Stand-in for DataTransport's Uploader: i its event store.
package l3;

public final class j_2 {
    public Object i;
}
