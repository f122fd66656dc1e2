package crash;

import binding.ActivityLanguageBinding;

import files.Container;

import java.io.File;

import tasks.CrashReportResult;

import util.EventNameUtils;

/** Stand-in for Firebase Crashlytics' CrashlyticsCore: its crash reporter and the session open now. */
public final class ReportProcessor {
    public final CrashReporter reporter;
    public final String sessionId;

    public ReportProcessor(CrashReporter reporter, String sessionId) {
        this.reporter = reporter;
        this.sessionId = sessionId;
    }

    /** The start in the background: unless the settings stop collection, each earlier session becomes a cached report. */
    public static CrashReportResult process(ReportProcessor core, ActivityLanguageBinding settings) {
        if (settings.collectReports) {
            int suffix = CrashReporter.reportFilter.suffix.length();
            for (File file : Container.toList(core.reporter.fileStore.directory.listFiles(CrashReporter.reportFilter))) {
                String id = file.getName().substring(0, file.getName().length() - suffix);
                if (!id.equals(core.sessionId)) {
                    CrashReporter.processSession(core.reporter, id);
                }
            }
        }
        return EventNameUtils.completed(null);
    }
}
