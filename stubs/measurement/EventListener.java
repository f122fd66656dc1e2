package measurement;

import android.os.Bundle;

/** Stand-in for Firebase Analytics' OnEventListener (its arguments in the order the code passes them). */
public interface EventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
