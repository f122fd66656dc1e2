package storage;

/** Stand-in for Google DataTransport's SQLiteEventStore (not served here): only what factory.ServiceFactory names. */
public final class PersistentEventStore {
    public PersistentEventStore(timing.TimeSource wallClock, timing.TimeSource monotonicClock, StoreConfig config,
                                SchemaManager schemaManager, javax.inject.Provider packageName) {
    }
}
