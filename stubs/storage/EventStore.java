package storage;

/** Stand-in for Google DataTransport's EventStore (not served here): only what factory.ServiceFactory names. */
public interface EventStore {
}
