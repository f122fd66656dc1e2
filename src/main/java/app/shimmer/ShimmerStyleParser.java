/*
 * Reads shimmer style attributes into a ShimmerStyle: every mode runs the base parsing, and mode 1
 * then copies the colour at index 2 into the base colour and the one at index 12 into the
 * highlight.
 */
package app.shimmer;

import android.content.res.TypedArray;

import styles.StyleParser;

public final class ShimmerStyleParser extends StyleParser {
    public final int mode;

    // Mode 1 keeps the shimmer opaque and also reads the colour attributes.
    public ShimmerStyleParser(int i) {
        super(2);
        this.mode = i;
        if (i != 1) {
            ((ShimmerStyle) this.style).translucent = true;
        } else {
            ((ShimmerStyle) this.style).translucent = false;
        }
    }

    @Override // styles.StyleParser
    public final StyleParser parse(TypedArray typedArray) {
        switch (this.mode) {
            case 1:
                super.parse(typedArray);
                if (typedArray.hasValue(2)) {
                    int currentBase = ((ShimmerStyle) this.style).baseColor;
                    int color = typedArray.getColor(2, currentBase);
                    ShimmerStyle shimmerStyle = (ShimmerStyle) this.style;
                    // Only the colour's RGB is taken and the base alpha stays, so 0x80FFFFFF with
                    // 0xFF112233 gives 0x80112233.
                    shimmerStyle.baseColor = (currentBase & (-16777216)) | (16777215 & color);
                }
                if (typedArray.hasValue(12)) {
                    // Unlike the base, the highlight takes the full colour, alpha included.
                    int highlight = typedArray.getColor(12, ((ShimmerStyle) this.style).highlightColor);
                    ((ShimmerStyle) this.style).highlightColor = highlight;
                }
                return this;
            default:
                return super.parse(typedArray);
        }
    }
}
