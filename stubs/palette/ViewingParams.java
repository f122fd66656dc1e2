package palette;

/** Stand-in for Material's colour utilities' ViewingConditions (not in the Material of this build): the values a colour is seen under. */
public final class ViewingParams {
    public static final ViewingParams defaultConditions = null;

    public double backgroundRatio;
    public double achromaticWhite;
    public double surround;
    public double exponent;
    public double chromaticInduction;
    public double brightnessInduction;
    public double luminanceAdaptation;
    public double[] discountFactors;

    public static ViewingParams withBackgroundTone(double tone) {
        throw new UnsupportedOperationException("Material's colour utilities are not part of this build");
    }
}
