package androidx.lifecycle;

/**
 * A lifecycle observer under the name the app-open ad manager implements: one member an event (l = ON_START, the
 * others the remaining events), handed on from a LifecycleEventObserver.
 */
public interface m_2 extends LifecycleEventObserver {
    void a(LifecycleOwner owner);

    void b(LifecycleOwner owner);

    void e(LifecycleOwner owner);

    void j(LifecycleOwner owner);

    void l(LifecycleOwner owner);

    void o(LifecycleOwner owner);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE: a(source); break;
            case ON_START: l(source); break;
            case ON_RESUME: j(source); break;
            case ON_PAUSE: e(source); break;
            case ON_STOP: o(source); break;
            case ON_DESTROY: b(source); break;
            default: break;
        }
    }
}
