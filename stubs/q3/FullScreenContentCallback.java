// Stand-in for Google Mobile Ads' FullScreenContentCallback: b dismissed, c failed to show, e shown.
package q3;

public abstract class FullScreenContentCallback {
    public void b() {
    }

    public void c(com.google.android.gms.internal.ads.vv0 error) {
    }

    public void e() {
    }
}
