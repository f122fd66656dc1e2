package transition;

import android.graphics.RectF;

import geometry.Bounds;

/** Stand-in for Material's FitModeEvaluator (package-private in Material): how start and end bounds are fitted and masked. */
public interface BoundsEvaluator {
    Bounds createColorSpec(float progress, float fadeStartFraction, float fadeEndFraction, float startWidth, float startHeight, float endWidth, float endHeight);

    boolean isValidSpec(Bounds spec);

    void adjustBounds(RectF bounds, float maskMultiplier, Bounds spec);
}
