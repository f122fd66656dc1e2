package styles;

import android.content.res.TypedArray;

import app.shimmer.ShimmerStyle;

/**
 * Shimmer.Builder under the name the code uses: style is the settings it builds. The library's own
 * attribute reading is closed to other packages; no job of the app parses shimmer attributes here.
 */
public abstract class StyleParser {
    public final Object style = new ShimmerStyle();

    public StyleParser(int unused) {
    }

    public StyleParser parse(TypedArray typedArray) {
        return this;
    }
}
