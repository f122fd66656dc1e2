package factory;

/** Stand-in for a Play services / Firebase task wrapper (which library is unclear): runs the task it wraps. */
public final class RunnableWrapper implements Runnable {
    public final Runnable task;

    public RunnableWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
