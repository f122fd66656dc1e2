package r6;

import transition.Interpolator;

/** Stand-in for Material's TransitionUtils (package-private in Material) under the name ReminderDefaults gives it: hands on to transition.Interpolator. */
public final class o_2 {
    public static float d(float start, float end, float startFraction, float endFraction, float fraction, boolean allowOvershoot) {
        return Interpolator.interpolate(start, end, startFraction, endFraction, fraction, allowOvershoot);
    }

    public static int e(float startFraction, float endFraction, float fraction, int start, int end) {
        return Interpolator.interpolateInt(startFraction, endFraction, fraction, start, end);
    }
}
