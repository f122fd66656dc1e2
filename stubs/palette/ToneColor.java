package palette;

/** Stand-in for Material's colour utilities' Hct (not in the Material of this build): a colour and its tone. */
public final class ToneColor {
    public final int argb;
    public final double tone;

    public ToneColor(int argb, double tone) {
        this.argb = argb;
        this.tone = tone;
    }

    public static ToneColor of(double hue, double chroma, double tone) {
        throw new UnsupportedOperationException("Material's colour utilities are not part of this build");
    }
}
