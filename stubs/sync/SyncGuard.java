package sync;

/** Stand-in for Google DataTransport's SynchronizationGuard (not served here): only what factory.ServiceFactory names. */
public interface SyncGuard {
}
