package uploads;

/** Stand-in for Google DataTransport's Uploader (not served here): only what factory.ServiceFactory names. */
public interface Uploader {
}
