// Stand-in for Firebase Crashlytics' CrashlyticsCore: only its controller.
package report;

public final class ReportProcessor {
    public final reporting.CrashReporter crashReporter = new reporting.CrashReporter();
}
