package palette;

/** Stand-in for Material's colour utilities' Cam16 (not in the Material of this build): hue, chroma and lightness of a colour. */
public final class ColorAppearance {
    public static final double[][] coneToXyz = new double[3][3];

    public final double hue;
    public final double chroma;
    public final double lightness;

    public ColorAppearance(double hue, double chroma, double lightness) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
    }

    public static ColorAppearance fromArgb(int argb) {
        throw new UnsupportedOperationException("Material's colour utilities are not part of this build");
    }

    public static ColorAppearance fromXyz(double x, double y, double z, ViewingParams conditions) {
        throw new UnsupportedOperationException("Material's colour utilities are not part of this build");
    }
}
