package measurement;

import events.EventSink;

/** Stand-in for the Firebase Analytics connector's Crashlytics listener holder. */
public final class EventSinkHolder {
    public final EventSink sink;

    public EventSinkHolder(EventSink sink) {
        this.sink = sink;
    }
}
