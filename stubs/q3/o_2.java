// Stand-in for Google Mobile Ads' RequestConfiguration.Builder: a rating, b child-directed, c under-age, d test device ids, e privacy.
package q3;

import java.util.ArrayList;

public final class o_2 {
    public Object a;
    public int b = -1;
    public int c = -1;
    public Object d = new ArrayList<String>();
    public Object e;

    public o_2(int kind) {
    }
}
