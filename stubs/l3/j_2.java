// Stand-in for DataTransport's Uploader (R8 names): i its event store.
package l3;

public final class j_2 {
    public Object i;
}
