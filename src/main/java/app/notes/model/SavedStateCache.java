package app.notes.model;

import androidx.lifecycle.SavedStateHandle;

import java.util.LinkedHashMap;

/**
 * A view model's saved state: regular holds the saved values, liveDatas the live data made for
 * them; both write through to the SavedStateHandle that the view model was given.
 */
public final class SavedStateCache {
    public final SavedStateHandle handle;
    public final LinkedHashMap regular = new LinkedHashMap();
    public final LinkedHashMap liveDatas = new LinkedHashMap();

    public SavedStateCache(SavedStateHandle handle) {
        this.handle = handle;
        for (String key : handle.keys()) {
            regular.put(key, handle.get(key));
        }
    }

    public final Object get(String key) {
        return regular.get(key);
    }

    public final void set(String key, Object value) {
        regular.put(key, value);
        handle.set(key, value);
    }
}
