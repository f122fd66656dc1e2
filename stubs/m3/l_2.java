// Stand-in for DataTransport's event Metadata (name, value).
package m3;

public final class l_2 {
    public final String a;
    public final String b;

    public l_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
