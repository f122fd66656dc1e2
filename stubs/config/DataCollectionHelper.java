package config;

import tasks.TaskHolder;

/** Stand-in for Firebase Crashlytics' DataCollectionArbiter: readyTask completes once reports may be sent. */
public final class DataCollectionHelper {
    public final TaskHolder readyTask = new TaskHolder();
}
