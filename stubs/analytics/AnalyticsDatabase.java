/*
 * Records live in memory only; a new app id gets a random instance id, and later writes replace
 * only its consent.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for Firebase Analytics' on-device store: one record per app id, kept in memory. */
public final class AnalyticsDatabase {
    private final Map<String, AppRecord> records = new HashMap<>();

    public synchronized AppRecord lookup(String appId) {
        return records.get(appId);
    }

    synchronized AppRecord write(String appId, String consent) {
        AppRecord record = records.get(appId);
        if (record == null) {
            record = new AppRecord(appId, UUID.randomUUID().toString().replace("-", ""));
            records.put(appId, record);
        }
        record.consent = consent;
        return record;
    }

    public static final class AppRecord {
        public final String appId;
        private final String appInstanceId;
        String consent;

        AppRecord(String appId, String appInstanceId) {
            this.appId = appId;
            this.appInstanceId = appInstanceId;
        }

        public String getAppInstanceId() {
            return appInstanceId;
        }
    }
}
