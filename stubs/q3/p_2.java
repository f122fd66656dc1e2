// Stand-in for Google Mobile Ads' RequestConfiguration's publisher privacy setting.
package q3;

public final class p_2 {
}
