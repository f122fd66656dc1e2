// Stand-in for DataTransport's CCT HttpResponse (code, redirect URL, next request wait).
package e3;

import java.net.URL;

public final class d_2 {
    public final int a;
    public final URL b;
    public final long c;

    public d_2(int a, URL b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
