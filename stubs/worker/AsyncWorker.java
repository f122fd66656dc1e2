// Stand-in for Firebase Crashlytics' background worker: runs each task at once.
package worker;

import java.util.concurrent.Callable;

public final class AsyncWorker {
    public Object submit(Callable<?> task) {
        try {
            return task.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
