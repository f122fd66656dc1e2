package util;

import tasks.CrashReportResult;
import tasks.TaskHolder;

/** Stand-in for Play services' Tasks.forResult and the Firebase Analytics connector's event-name map. */
public final class EventNameUtils {
    public static CrashReportResult completed(Object result) {
        TaskHolder holder = new TaskHolder();
        holder.complete(result);
        return holder.task;
    }

    /** The name in to at the place of name in from; null when from does not hold it. */
    public static String mapName(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length && i < to.length; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
