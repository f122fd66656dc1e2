package events;

import android.os.Bundle;
import android.util.Log;

import tasks.TaskSource;

import util.EventNameUtils;

/** Stand-in for Firebase Crashlytics' holders and continuations: target, value, and a kind (28: the send of cached reports); also the analytics connector's listener (send). */
public final class EventSink {
    public final Object target;
    public final Object value;
    public final int kind;

    public EventSink(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    /** No Crashlytics server is reached here: the reports stay cached and the send completes with null. */
    public TaskSource then(Object result) {
        if (kind != 28) {
            throw new UnsupportedOperationException("Not a continuation: kind " + kind);
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "No Crashlytics server to send to; cached reports stay.");
        }
        return EventNameUtils.completed(null);
    }

    /** The analytics connector's listener call: there is no Firebase Analytics listener here, so the message is dropped. */
    public void send(int message, Bundle data) {
    }
}
