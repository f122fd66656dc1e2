/*
 * Product ids of one owned purchase, which PurchaseVerifier matches to replace entries.
 */
package app.billing;

import java.util.List;

public final class OwnedPurchases {
    public List skus;
}
