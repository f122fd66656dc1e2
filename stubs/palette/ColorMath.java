package palette;

/** Stand-in for Material's colour utilities' ColorUtils (not in the Material of this build): CIE L*a*b*'s f. */
public final class ColorMath {
    public static double labF(double t) {
        double e = 216.0 / 24389.0;
        double kappa = 24389.0 / 27.0;
        return t > e ? Math.cbrt(t) : (kappa * t + 16.0) / 116.0;
    }
}
