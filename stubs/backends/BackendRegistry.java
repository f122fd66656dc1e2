package backends;

/** Stand-in for Google DataTransport's BackendRegistry (not served here): only what factory.ServiceFactory names. */
public interface BackendRegistry {
}
