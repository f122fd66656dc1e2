package scheduling;

/** Stand-in for Google DataTransport's DefaultScheduler (not served here): only what factory.ServiceFactory names. */
public final class ExecutorScheduler {
    public ExecutorScheduler(java.util.concurrent.Executor executor, backends.BackendRegistry backends,
                             uploads.UploadScheduler workScheduler, storage.EventStore store, sync.SyncGuard guard) {
    }
}
