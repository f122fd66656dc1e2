package androidx.lifecycle;

/** ProcessLifecycleOwner under the name the code uses: F the app's process, C its lifecycle (a = addObserver). */
public final class a1_2 {
    public static final a1_2 F = new a1_2();
    public final Registry C = new Registry();

    public static final class Registry {
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
