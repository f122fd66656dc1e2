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
}
