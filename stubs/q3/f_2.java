// Stand-in for Google Mobile Ads' AdRequest: a its parcel.
package q3;

public final class f_2 {
    public final Object a = new Object();

    public f_2(e_2 builder) {
    }
}
