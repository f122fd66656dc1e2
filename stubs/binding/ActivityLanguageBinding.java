package binding;

/** Stand-in for Firebase Crashlytics' settings. */
public final class ActivityLanguageBinding {
    public final boolean collectReports;

    public ActivityLanguageBinding(boolean collectReports) {
        this.collectReports = collectReports;
    }
}
