// Stand-in for Play services Tasks' RuntimeExecutionException.
package m5;

public final class f_2 extends RuntimeException {
    public f_2(Throwable cause) {
        super(cause);
    }
}
