package crash;

import config.DataCollectionHelper;

import files.Container;

import java.io.File;
import java.util.concurrent.Executor;

import tasks.TaskHolder;

/** Stand-in for Firebase Crashlytics' CrashlyticsController: open sessions ("<id>.session"), cached reports, send tasks. */
public final class CrashReporter {
    public static final FileFilter reportFilter = new FileFilter(".session");
    public final FileStore fileStore;
    public final SessionManager sessionManager;
    public final TaskHolder unsentReports = new TaskHolder();
    public final DataCollectionHelper dataCollection = new DataCollectionHelper();
    public final Workers executors;

    public CrashReporter(File root, Executor executor) {
        fileStore = new FileStore(new File(root, "sessions"));
        sessionManager = new SessionManager(new Storage(new Container(new File(root, "reports"),
                new File(root, "priority-reports"), new File(root, "native-reports"))));
        executors = new Workers(executor);
    }

    /** Closes the session: its file in the file store becomes a cached report. */
    public static void processSession(CrashReporter reporter, String sessionId) {
        File session = new File(reporter.fileStore.directory, sessionId + reportFilter.suffix);
        File reports = reporter.sessionManager.storage.container.firstDir;
        if (session.isFile() && (reports.isDirectory() || reports.mkdirs())) {
            // Here the session file is only renamed into the first reports folder, keeping its id
            // as the name; Crashlytics instead assembles a report from the session's stored data.
            session.renameTo(new File(reports, sessionId));
        }
    }

    public static final class FileStore {
        public final File directory;

        FileStore(File directory) {
            this.directory = directory;
        }
    }

    public static final class SessionManager {
        public final Storage storage;

        SessionManager(Storage storage) {
            this.storage = storage;
        }
    }

    public static final class Storage {
        public final Container container;

        Storage(Container container) {
            this.container = container;
        }
    }

    public static final class Workers {
        public final Executor executor;

        Workers(Executor executor) {
            this.executor = executor;
        }
    }
}
