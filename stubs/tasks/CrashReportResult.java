package tasks;

import events.EventSink;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for Play services' Task implementation, completed by its TaskHolder. */
public final class CrashReportResult extends TaskSource {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    boolean finish(Object result, Exception exception) {
        List<Runnable> waiting;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
        return true;
    }

    private void whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public CrashReportResult continueWith(Executor executor, EventSink continuation) {
        CrashReportResult next = new CrashReportResult();
        whenComplete(() -> executor.execute(() -> {
            // A failure here passes on without running continuation, and continuation must return
            // a task to follow, unlike Play services' continueWith, which always runs its
            // continuation and completes with its returned value.
            if (exception != null) {
                next.finish(null, exception);
                return;
            }
            try {
                CrashReportResult after = (CrashReportResult) continuation.then(result);
                after.whenComplete(() -> next.finish(after.result, after.exception));
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }
}
