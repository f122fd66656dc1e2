package palette;

/** Stand-in for a lambda group of Material's colour utilities (not in the Material of this build): the scheme's palette or tone picked by kind. */
public final class SchemeAccessor {
    public final int kind;

    public SchemeAccessor(int kind) {
        this.kind = kind;
    }
}
