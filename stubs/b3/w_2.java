package b3;

/** Stand-in for Google Play Billing's table of fixed results. */
public final class w_2 {
    public static final g_2 b = new g_2(-2, "Client does not support acknowledging purchases.");
    public static final g_2 g = new g_2(5, "Invalid purchase token.");
    public static final g_2 j = new g_2(-1, "Service connection is disconnected.");
}
