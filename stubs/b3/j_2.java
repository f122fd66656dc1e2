package b3;

/** Stand-in for Google Play Billing's ProductDetails.PricingPhase. */
public final class j_2 {
    public final String a;
    public final long b;
    public final String c;

    /**
     * Only the price fields; Play Billing's phase also has billing period and recurrence.
     */
    public j_2(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
        this.a = formattedPrice;
        this.b = priceAmountMicros;
        this.c = priceCurrencyCode;
    }
}
