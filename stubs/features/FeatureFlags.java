package features;

/** Stand-in for Crashlytics' Settings.FeatureFlagData: whether crash and ANR reports are collected. */
public final class FeatureFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;

    public FeatureFlags(boolean collectReports, boolean collectAnrs) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}
