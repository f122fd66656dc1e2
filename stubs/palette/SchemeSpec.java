package palette;

/** Stand-in for Material's colour utilities' DynamicScheme (not in the Material of this build): its variant (ordinal + 1) and darkness. */
public final class SchemeSpec {
    public final int variant;
    public final boolean isDark;

    public SchemeSpec(int variant, boolean isDark) {
        this.variant = variant;
        this.isDark = isDark;
    }
}
