package tasks;

/**
 * The merged Runnable AnimationEndListener schedules (case 5 for the labels screen, 6 for an
 * AnimatedScreen). It has no cases, so it runs nothing.
 */
public final class MultiCaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MultiCaseRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
