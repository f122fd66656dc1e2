/*
 * Sort keys for notes. Each has a fixed string that getValue returns through ValueProvider.
 */
package app.notes;

public enum SortField implements ValueProvider {
    ADDED_DATE("added_date"),
    MODIFIED_DATE("modified_date"),
    TITLE("title");

    public final String value;

    SortField(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
