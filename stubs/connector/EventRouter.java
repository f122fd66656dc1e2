package connector;

import events.EventSink;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Firebase Analytics connector's in-app-messaging listener holder: the event names it wants and where they go. */
public final class EventRouter {
    public final Set<String> eventNames = new HashSet<>();
    public final EventSink sink;

    public EventRouter(EventSink sink) {
        this.sink = sink;
    }
}
