package storage;

/** Stand-in for Google DataTransport's EventStoreConfig (not served here): only what factory.ServiceFactory names. */
public interface StoreConfig {
}
