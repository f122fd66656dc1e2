package b3;

/** Stand-in for Google Play Billing's failure log record: reason, operation and result in one line. */
public final class u_2 {
    public static String a(int reason, int operation, g_2 result) {
        return "billing failure reason=" + reason + " operation=" + operation + " code=" + result.b + " " + result.c;
    }
}
