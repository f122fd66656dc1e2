// Stand-in for DataTransport's CCT HttpRequest: a url, b body, c api key.
package e3;

import java.net.URL;

public final class c_2 {
    public final URL a;
    public final Object b;
    public final String c;

    public c_2(URL a, Object b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
