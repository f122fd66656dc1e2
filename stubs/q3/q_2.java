// Stand-in for Google Mobile Ads' RequestConfiguration: a child-directed, b under-age, d test device ids.
package q3;

import java.util.List;

public final class q_2 {
    public final int a;
    public final int b;
    public final String c;
    public final List d;

    public q_2(int a, int b, String c, List d, p_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
