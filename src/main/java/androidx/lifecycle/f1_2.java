package androidx.lifecycle;

import java.util.Map;

/**
 * SavedStateHandle's saving live data under the name the code uses: each value set is also written
 * to the saved state, under the key that g1_2 caches this live data by.
 */
public final class f1_2 extends MutableLiveData {
    private final g1_2 handle;

    public f1_2(g1_2 handle, Object value) {
        super(value);
        this.handle = handle;
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) handle.c).entrySet()) {
            if (entry.getValue() == this) {
                handle.set((String) entry.getKey(), value);
            }
        }
    }
}
