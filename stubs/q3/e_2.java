// Stand-in for Google Mobile Ads' AdRequest.Builder.
package q3;

public final class e_2 {
    public e_2(int kind) {
    }
}
