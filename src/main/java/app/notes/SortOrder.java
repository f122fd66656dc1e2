/*
 * Two sort directions, each exposing its lowercase rawValue string through ValueProvider.getValue
 * for preference storage.
 */
package app.notes;

public enum SortOrder implements ValueProvider {
    ASCENDING("ascending"),
    DESCENDING("descending");

    public final String rawValue;

    SortOrder(String value) {
        this.rawValue = value;
    }

    @Override
    public final Object getValue() {
        return rawValue;
    }
}
