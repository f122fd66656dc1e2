package tasks;

/** Stand-in for Play services' TaskCompletionSource: completes its task, once. */
public final class TaskHolder {
    public final CrashReportResult task = new CrashReportResult();

    public boolean complete(Object result) {
        return task.finish(result, null);
    }
}
