package analytics;

/** Stand-in for Firebase Analytics' measurement service: it reaches its manager. */
public final class AnalyticsService {
    public final AnalyticsManager manager;

    public AnalyticsService(AnalyticsManager manager) {
        this.manager = manager;
    }
}
