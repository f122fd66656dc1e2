package analytics;

/** Stand-in for Firebase Analytics' consent types. */
public enum ConsentType {
    ANALYTICS_STORAGE
}
