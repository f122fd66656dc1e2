package sender;

/** Stand-in for Crashlytics' AnalyticsEventLogger (analytics.AnalyticsLogger is the same thing with its call). */
public interface MessageSender {
}
