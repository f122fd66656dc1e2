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
}
