// Stand-in for Google Mobile Ads' internal singleton of services (config, utilities).
package runtime;

import app.ads.support.AdUtils;

import settings.ConfigHelper;

public final class AppContext {
    public static final AppContext instance = new AppContext();

    public final ConfigHelper configHelper = new ConfigHelper();
    public final AdUtils utils = new AdUtils();
}
