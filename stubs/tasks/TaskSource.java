package tasks;

import events.EventSink;

import java.util.concurrent.Executor;

/** Stand-in for Play services' Task: a result that comes once, or the exception in its place. */
public abstract class TaskSource {
    public abstract boolean isSuccessful();

    public abstract Exception getException();

    /** Once this task succeeds, runs continuation on executor; the task returned follows the one it gives. */
    public abstract CrashReportResult continueWith(Executor executor, EventSink continuation);
}
