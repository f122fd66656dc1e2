package b3;

/** Stand-in for Google Play Billing's ProductDetails.OneTimePurchaseOfferDetails. */
public final class i_2 {
    public final String a;
    public final long b;
    public final String c;
    public final String d;

    /**
     * Takes its fields directly, where Play Billing parses them from the product's JSON.
     */
    public i_2(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String offerToken) {
        this.a = formattedPrice;
        this.b = priceAmountMicros;
        this.c = priceCurrencyCode;
        this.d = offerToken;
    }
}
