package transition;

import com.google.android.gms.internal.ads.j3_2;

/** Stand-in for Material's FadeModeEvaluator (package-private in Material): the two alphas at a point of a fade. */
public interface AlphaEvaluator {
    j3_2 buildTone(float progress, float fadeStartFraction, float fadeEndFraction);
}
