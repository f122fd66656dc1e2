package storage;

/** Stand-in for Google DataTransport's SchemaManager (not served here): only what factory.ServiceFactory names. */
public interface SchemaManager {
}
