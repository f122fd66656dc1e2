package b3;

/** Stand-in for Google Play Billing's BillingResult: b is the response code, c the debug message. */
public final class g_2 {
    public final int b;
    public final String c;

    public g_2(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.c = debugMessage;
    }
}
