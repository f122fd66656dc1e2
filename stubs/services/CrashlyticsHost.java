// Stand-in for Firebase's FirebaseApp as PremiumActivity2 reaches Crashlytics through it: one app, whose components hold a Crashlytics that records nothing.
package services;

import java.util.HashMap;
import java.util.Map;

import app.messaging.ServiceWrapper;

public final class CrashlyticsHost {
    private static final CrashlyticsHost instance = new CrashlyticsHost();

    public final Components components = new Components();

    public static CrashlyticsHost getInstance() {
        return instance;
    }

    public void ensureNotDeleted() {
    }

    public static final class Components {
        private final Map<Class<?>, Object> map = new HashMap<>();

        Components() {
            map.put(ServiceWrapper.class, new ServiceWrapper(new report.ReportProcessor()));
        }

        public Object get(Class<?> type) {
            return map.get(type);
        }
    }
}
