/*
 * Receives the picked date as epoch milliseconds set to local midnight.
 */
package app.recurrence;

public interface DateCallback {
    void onTimeSet(long time);
}
