package tasks;

/** Stand-in for Play services' Continuation: what runs once a task is done. */
public interface TaskCallback {
    Object handleSettingsResult(TaskSource task);
}
