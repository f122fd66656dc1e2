package r6;

import com.google.android.gms.internal.ads.j3_2;

/** Stand-in for Material's FadeModeEvaluator (package-private in Material) under the name ReminderDefaults gives it; transition.AlphaEvaluator is the same under other names. */
public interface a_2 {
    j3_2 e(float progress, float fadeStartFraction, float fadeEndFraction);
}
