package binding;

/** Stand-in for Firebase Crashlytics' settings (named so in the first commit; not the language screen's view binding). */
public final class ActivityLanguageBinding {
    public final boolean collectReports;

    public ActivityLanguageBinding(boolean collectReports) {
        this.collectReports = collectReports;
    }
}
