package b3;

import java.util.ArrayList;

/** Stand-in for Google Play Billing's BillingFlowParams: the products (ListItem) to buy. */
public final class f_2 {
    public final ArrayList products;

    public f_2(ArrayList products) {
        this.products = products;
    }
}
