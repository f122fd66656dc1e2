package d8;

import java.util.List;

/** Stand-in for Google Play Billing's QueryProductDetailsParams.Builder. */
public final class c_2 {
    public List products;

    public final void r(List productList) {
        this.products = productList;
    }
}
