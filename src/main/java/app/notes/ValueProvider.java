/*
 * Gives each implementer one value; SortField returns its string key.
 */
package app.notes;

public interface ValueProvider {
    Object getValue();
}
