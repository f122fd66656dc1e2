package androidx.lifecycle;

import java.util.LinkedHashMap;

/**
 * A view model's saved state under the name the code uses: a holds the saved values, c the live
 * data made for them; both write through to the SavedStateHandle that the view model was given.
 */
public final class g1_2 {
    public final SavedStateHandle handle;
    public final LinkedHashMap a = new LinkedHashMap();
    public final LinkedHashMap c = new LinkedHashMap();

    public g1_2(SavedStateHandle handle) {
        this.handle = handle;
        for (String key : handle.keys()) {
            a.put(key, handle.get(key));
        }
    }

    public final Object get(String key) {
        return a.get(key);
    }

    public final void set(String key, Object value) {
        a.put(key, value);
        handle.set(key, value);
    }
}
