package b3;

import java.util.ArrayList;

/** Stand-in for Google Play Billing's BillingFlowParams.Builder. */
public final class c_2 {
    public ArrayList A;
    public e_2 C;

    public final f_2 a() {
        if (A == null || A.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        // C is never read here, while Play Billing's builder passes the subscription update params
        // on.
        return new f_2(A);
    }
}
