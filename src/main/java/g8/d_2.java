package g8;

/** A static field the code reads so that a class initialisation runs (o1.a1_2 kind 5); it holds nothing. */
public final class d_2 {
    public static Object a;
}
