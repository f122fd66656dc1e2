// Stand-in for Firebase encoders' EncodingException.
package p7;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
