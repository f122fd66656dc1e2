// Stand-in for Firebase Messaging's service bind request: b = its task completion source.
package b8;

public final class d0_2 {
    public final Source b = new Source();

    /** TaskCompletionSource: d = trySetResult. */
    public static final class Source {
        public Object result;

        public boolean d(Object value) {
            result = value;
            return true;
        }
    }
}
