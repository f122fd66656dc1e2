// Stand-in for Google Mobile Ads' init-status listener of the settings manager.
package x3;

public final class i2 {
    public i2(j2_2 manager) {
    }
}
