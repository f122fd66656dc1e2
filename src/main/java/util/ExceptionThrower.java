package util;

/** Shimmer's drawing step: (a - b) * fraction + c. */
public final class ExceptionThrower {
    public static float lerp(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }
}
