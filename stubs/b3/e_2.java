package b3;

/** Stand-in for Google Play Billing's BillingFlowParams.SubscriptionUpdateParams.Builder. */
public final class e_2 {
    public boolean b;
}
