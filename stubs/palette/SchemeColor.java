package palette;

/** Stand-in for Material's colour utilities' DynamicColor (not in the Material of this build): a named colour role. */
public final class SchemeColor {
    public final String name;
    public final Object palette;
    public final Object tone;
    public final boolean isBackground;
    public final Object background;
    public final ContrastLevels contrastCurve;
    public final Object toneDeltaPair;

    public SchemeColor(String name, Object palette, Object tone, boolean isBackground, Object background, ContrastLevels contrastCurve, Object toneDeltaPair) {
        this.name = name;
        this.palette = palette;
        this.tone = tone;
        this.isBackground = isBackground;
        this.background = background;
        this.contrastCurve = contrastCurve;
        this.toneDeltaPair = toneDeltaPair;
    }

    /** Tones below 60 (rounded) take a light foreground. */
    public static boolean prefersLightForeground(double tone) {
        return Math.round(tone) < 60;
    }
}
