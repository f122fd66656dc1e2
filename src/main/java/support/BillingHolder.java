package support;

import app.billing.BillingManager;

/** The billing manager's companion: hands out the one BillingManager. */
public final class BillingHolder {
    public final BillingManager getInstance() {
        BillingManager manager = BillingManager.instance;
        if (manager == null) {
            synchronized (this) {
                manager = BillingManager.instance;
                if (manager == null) {
                    manager = new BillingManager();
                    BillingManager.instance = manager;
                }
            }
        }
        return manager;
    }

    /** The same manager, under the name the paywalls call. */
    public final BillingManager getBillingManager() {
        return getInstance();
    }

    /** What the purchases unlock: premium (a purchase found at start or made now) means no ads. */
    public final Settings getSettings() {
        return new Settings(getInstance().purchasesChanged);
    }

    public static final class Settings {
        public final boolean noAds;

        Settings(boolean noAds) {
            this.noAds = noAds;
        }
    }
}
