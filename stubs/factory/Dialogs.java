package factory;

/** Stand-in for Google DataTransport's TransportRuntime (not served here): only what factory.ServiceFactory names. */
public final class Dialogs {
    public Dialogs(timing.TimeSource wallClock, timing.TimeSource uptimeClock, scheduling.TaskScheduler scheduler,
                   uploads.Uploader uploader, uploads.UploadInitializer initializer) {
    }
}
