package e;

/** R8's outlined helpers under the name the code calls them. */
public final class e_2 {
    /** An outlined call whose body the tree does not show (o1.a1_2 kind 6); it does nothing here. */
    public static void r(Object value) {
    }
}
