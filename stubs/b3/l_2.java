package b3;

import java.util.List;

/**
 * Stand-in for Google Play Billing's ProductDetails: c is the product id, h the subscription
 * offers (null for a one-time product), a() the one-time offer (null for a subscription).
 */
public final class l_2 {
    public final String c;
    public final List h;
    private final i_2 oneTimeOffer;

    public l_2(String productId, i_2 oneTimeOffer, List subscriptionOffers) {
        this.c = productId;
        this.oneTimeOffer = oneTimeOffer;
        this.h = subscriptionOffers;
    }

    public final i_2 a() {
        return oneTimeOffer;
    }
}
