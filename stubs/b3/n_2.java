package b3;

import java.util.List;

/** Stand-in for Google Play Billing's PurchasesResponseListener. */
public interface n_2 {
    void a(g_2 billingResult, List purchases);
}
