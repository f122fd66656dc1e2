package app.messaging;

/** Stand-in for Crashlytics' handler that wires the analytics connector into its proxy once it is available. */
public final class ServiceListener {
    public final MessagingComponent component;

    public ServiceListener(MessagingComponent component) {
        this.component = component;
    }
}
