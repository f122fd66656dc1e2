package app.notes.model;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

/**
 * SavedStateHandle's saving live data: each value set is also written to the saved state, under
 * the key that SavedStateCache caches this live data by.
 */
public final class SavingStateLiveData extends MutableLiveData {
    private final SavedStateCache handle;

    public SavingStateLiveData(SavedStateCache handle, Object value) {
        super(value);
        this.handle = handle;
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) handle.liveDatas).entrySet()) {
            if (entry.getValue() == this) {
                handle.set((String) entry.getKey(), value);
            }
        }
    }
}
