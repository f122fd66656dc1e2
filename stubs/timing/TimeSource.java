package timing;

/** Stand-in for Google DataTransport's Clock (not served here): only what factory.ServiceFactory names. */
public interface TimeSource {
}
