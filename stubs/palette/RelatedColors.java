package palette;

import theme.DynamicColorScheme;

/** Stand-in for a lambda group of Material's colour utilities' MaterialDynamicColors (not in the Material of this build): a related role picked by kind. */
public final class RelatedColors {
    public final DynamicColorScheme colors;
    public final int kind;

    public RelatedColors(DynamicColorScheme colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }
}
