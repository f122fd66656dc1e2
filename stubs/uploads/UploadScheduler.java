package uploads;

/** Stand-in for Google DataTransport's WorkScheduler (not served here): only what factory.ServiceFactory names. */
public interface UploadScheduler {
}
