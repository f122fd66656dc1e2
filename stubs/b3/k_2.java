package b3;

/** Stand-in for Google Play Billing's ProductDetails.SubscriptionOfferDetails. */
public final class k_2 {
    public final String a;
    public final String b;
    public final PricingPhases c;

    /**
     * No offer id or tags, which Play Billing's offer details also carry.
     */
    public k_2(String basePlanId, String offerToken, PricingPhases pricingPhases) {
        this.a = basePlanId;
        this.b = offerToken;
        this.c = pricingPhases;
    }
}
