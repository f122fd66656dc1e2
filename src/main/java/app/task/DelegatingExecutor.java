package app.task;

import android.os.Handler;

import compat.HandlerHolder;

import factory.RunnableWrapper;

import java.util.concurrent.Executor;

/**
 * The kind decides what target must be: 0 needs a HandlerHolder, any other value an Executor. A
 * mismatch only fails, with ClassCastException, when execute runs.
 */
public final class DelegatingExecutor implements Executor {
    public final int kind;
    public final Object target;

    public DelegatingExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Kind 0 posts to the holder's handler; any other kind wraps the task and hands it to the target executor.
        switch (this.kind) {
            case 0:
                ((Handler) ((HandlerHolder) this.target).handler).post(runnable);
                return;
            default:
                ((Executor) this.target).execute(new RunnableWrapper(runnable));
                return;
        }
    }
}
