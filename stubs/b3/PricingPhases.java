package b3;

import java.util.List;

/** Stand-in for Google Play Billing's ProductDetails.PricingPhases: y is the phase list. */
public final class PricingPhases {
    public final List y;

    public PricingPhases(List pricingPhaseList) {
        this.y = pricingPhaseList;
    }
}
