package analytics;

import java.util.EnumSet;
import java.util.Set;

/** Stand-in for Firebase Analytics' consent settings: each type is granted unless they deny it. */
public final class ConsentSettings {
    private final Set<ConsentType> denied;

    private ConsentSettings(Set<ConsentType> denied) {
        this.denied = denied;
    }

    /** Reads "type=granted" or "type=denied" pairs split by ';', as "analytics_storage=denied"; null holds none. */
    public static ConsentSettings parse(String text) {
        Set<ConsentType> denied = EnumSet.noneOf(ConsentType.class);
        if (text != null) {
            for (String pair : text.split(";")) {
                String[] parts = pair.split("=", 2);
                for (ConsentType type : ConsentType.values()) {
                    if (parts.length == 2 && type.name().equalsIgnoreCase(parts[0].trim())
                            && parts[1].trim().equals("denied")) {
                        denied.add(type);
                    }
                }
            }
        }
        return new ConsentSettings(denied);
    }

    public boolean isGranted(ConsentType type) {
        return !denied.contains(type);
    }
}
