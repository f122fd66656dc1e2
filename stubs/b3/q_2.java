package b3;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Play Billing's QueryProductDetailsParams: the products asked for. */
public final class q_2 {
    public final List products;

    public q_2(d8.c_2 builder) {
        this.products = new ArrayList(builder.products);
    }
}
