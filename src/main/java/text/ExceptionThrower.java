package text;

/** A string concatenation the code builds its messages with. */
public final class ExceptionThrower {
    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
