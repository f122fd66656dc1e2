package app.analytics;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Firebase Analytics connector's excluded event names: none here. */
public final class EventFilters {
    public static final Set<String> excludedNames = new HashSet<>();
}
