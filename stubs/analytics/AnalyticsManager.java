package analytics;

import android.util.Log;

/** Stand-in for Firebase Analytics' measurement manager, over the records of its on-device store. */
public final class AnalyticsManager {
    public final AnalyticsDatabase database;
    private final Logger logger = new Logger();

    public AnalyticsManager(AnalyticsDatabase database) {
        this.database = database;
    }

    public void checkReady() {
        requireInitialized(database);
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("The analytics store is not set up");
        }
    }

    /** The consent the app stored with its record; granted while it has none. */
    public ConsentSettings getConsent(String appId) {
        AnalyticsDatabase.AppRecord record = database.lookup(appId);
        return ConsentSettings.parse(record == null ? null : record.consent);
    }

    /** The app's record, made on its first request, with the consent of this request stored. */
    public AnalyticsDatabase.AppRecord getAppRecord(AppInstanceRequest request) {
        return database.write(request.appId, request.consent);
    }

    public Logger getLogger() {
        return logger;
    }

    public static final class Logger {
        public final Channel channel = new Channel();
    }

    public static final class Channel {
        public void log(String message) {
            Log.d("Analytics", message);
        }
    }
}
