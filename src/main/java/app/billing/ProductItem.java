/*
 * Product id plus the base plan offerId used to choose a subscription offer; the two-argument
 * constructor sets productType to 2.
 */
package app.billing;

public final class ProductItem {
    public int productType;
    public String productId;
    public String offerId;

    public ProductItem(String productId, String offerId) {
        this.productId = productId;
        this.offerId = offerId;
        this.productType = 2;
    }

    public ProductItem() {

    }
}
