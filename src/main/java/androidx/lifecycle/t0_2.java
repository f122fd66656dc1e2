package androidx.lifecycle;

/** MutableLiveData under the name the code uses; update sets the value on the main thread. */
public class t0_2 extends MutableLiveData {
    public t0_2() {
    }

    public t0_2(Object value) {
        super(value);
    }

    public final void update(Object value) {
        setValue(value);
    }

    /** The value (getValue). */
    public final Object d() {
        return getValue();
    }

    /** Observes while owner is active (observe). */
    public final void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
