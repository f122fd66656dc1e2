package items;

import b3.l_2;

/** Stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams: a product and the offer to buy. */
public final class ListItem {
    public final l_2 productDetails;
    public final String offerToken;

    public ListItem(l_2 productDetails, String offerToken) {
        this.productDetails = productDetails;
        this.offerToken = offerToken;
    }
}
