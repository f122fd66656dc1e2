package uploads;

/** Stand-in for Google DataTransport's WorkInitializer (not served here): only what factory.ServiceFactory names. */
public interface UploadInitializer {
}
