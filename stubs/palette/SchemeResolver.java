package palette;

/** Stand-in for a lambda group of Material's colour utilities (not in the Material of this build): the scheme's palette or tone picked by kind. */
public final class SchemeResolver {
    public final int kind;

    public SchemeResolver(int kind) {
        this.kind = kind;
    }
}
