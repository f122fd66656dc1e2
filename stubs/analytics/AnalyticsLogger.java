package analytics;

import android.os.Bundle;

import sender.MessageSender;

/** Stand-in for Crashlytics' AnalyticsEventLogger (sender.MessageSender under the name with its call). */
public interface AnalyticsLogger extends MessageSender {
    void logCrashlyticsEvent(Bundle params);
}
