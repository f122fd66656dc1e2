package fa;

/** The result of a write that gives nothing back. */
public final class v_2 {
    public static final v_2 a = new v_2();
}
