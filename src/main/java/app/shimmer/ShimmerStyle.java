package app.shimmer;

/** Shimmer's settings (com.facebook.shimmer.Shimmer, whose fields the library keeps to its package). */
public final class ShimmerStyle {
    public int[] colors;
    public float[] positions;
    public int direction;
    public int gradientShape;
    public int fixedWidth;
    public int fixedHeight;
    public float widthRatio = 1f;
    public float heightRatio = 1f;
    public float angle = 20f;
    public boolean autoStart = true;
    /** alphaShimmer */
    public boolean translucent = true;
    /** clipToChildren */
    public boolean transparentBase = true;
    public int baseColor = 0x4cffffff;
    public int highlightColor = 0xffffffff;
}
