// Stand-in for Firebase Crashlytics' CrashlyticsController: only its background worker.
package reporting;

public final class CrashReporter {
    public final worker.AsyncWorker worker = new worker.AsyncWorker();
}
