package b3;

/** Stand-in for Google Play Billing's QueryProductDetailsParams.Product: a product id and its type. */
public final class p_2 {
    public final String a;
    public final String b;

    public p_2(String productId, String productType) {
        this.a = productId;
        this.b = productType;
    }
}
