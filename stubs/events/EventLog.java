package events;

/** Stand-in for Crashlytics' log store (unclear which): write a line, name it, start it. */
public interface EventLog {
    void logEvent(String name, long value);

    String getName();

    void onStart();
}
