/*
 * Adds a raw, untyped public list of items to that base.
 */
package app.ids;

import java.util.List;

public final class IdentifiedList extends IdentifiedBase {
    public List items;
}
