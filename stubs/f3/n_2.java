// Stand-in for DataTransport's LogResponse: a() = fromJson, whose a is the next request wait.
package f3;

import java.io.Reader;

public final class n_2 {
    public final long a;

    private n_2(long a) {
        this.a = a;
    }

    public static n_2 a(Reader reader) {
        return new n_2(0L);
    }
}
