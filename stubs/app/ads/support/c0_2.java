package app.ads.support;

/**
 * Stand-in for Google Play Billing's one-string parameter objects: the product type of
 * QueryPurchasesParams, or the purchase token of AcknowledgePurchaseParams.
 */
public final class c0_2 {
    public String a;
}
