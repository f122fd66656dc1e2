package r6;

import android.graphics.RectF;

import geometry.Bounds;

/** Stand-in for Material's FitModeEvaluator (package-private in Material) under the name ReminderDefaults gives it; transition.BoundsEvaluator is the same under other names. */
public interface f_2 {
    Bounds c(float progress, float fadeStartFraction, float fadeEndFraction, float startWidth, float startHeight, float endWidth, float endHeight);

    boolean d(Bounds result);

    void j(RectF maskBounds, float maskMultiplier, Bounds result);
}
