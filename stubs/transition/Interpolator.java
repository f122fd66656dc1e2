package transition;

/** Stand-in for Material's TransitionUtils (package-private in Material): values between two ends over a part of the progress. */
public final class Interpolator {
    /** start before startFraction, end after endFraction, in between in proportion; overshoot allowed keeps the clamping. */
    public static float interpolate(float start, float end, float startFraction, float endFraction, float fraction, boolean allowOvershoot) {
        if (!allowOvershoot && (fraction < 0.0f || fraction > 1.0f)) {
            return start + (end - start) * fraction;
        }
        if (fraction < startFraction) {
            return start;
        }
        if (fraction > endFraction) {
            return end;
        }
        return start + (end - start) * ((fraction - startFraction) / (endFraction - startFraction));
    }

    public static int interpolateInt(float startFraction, float endFraction, float fraction, int start, int end) {
        if (fraction < startFraction) {
            return start;
        }
        if (fraction > endFraction) {
            return end;
        }
        return (int) (start + (end - start) * ((fraction - startFraction) / (endFraction - startFraction)));
    }
}
