/*
 * Holds a content object with a consumed flag that starts false.
 */
package app.notes.model;

public final class Wrapper {
    public final Object content;
    public boolean consumed;

    public Wrapper(Object obj) {
        this.content = obj;
    }
}
