package scheduling;

/** Stand-in for Google DataTransport's Scheduler (not served here): only what factory.ServiceFactory names. */
public interface TaskScheduler {
}
